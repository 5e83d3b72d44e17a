package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn;
import oracle.sysman.vbo.vbos.VbosIndexImpl;
import oracle.sysman.vbo.vbos.VbosObjectTypeImpl;
import oracle.sysman.vbo.vbos.VbosOneTablePartitionImpl;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosStorageImpl;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbos.VbosTriggerImpl;
import oracle.sysman.vbo.vbox.VboxColumnDepend;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbo.vbox.VboxPrimaryDepend;
import oracle.sysman.vbo.vbox.VboxTableColDepend;
import oracle.sysman.vbo.vbox.VboxTableDepend;
import oracle.sysman.vbo.vbox.VboxUniqueDepend;
import oracle.sysman.vbo.vboz.VbozExemplarImpl;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuBtreeEnum;
import oracle.sysman.vbz.vbzu.VbzuClusterDiffValue;
import oracle.sysman.vbz.vbzu.VbzuColumnListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuCommaListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDatatypeDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuForeignKeyDiffValue;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniqueDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTableWorkItem extends VbztSchemaWorkItem
{

    protected static VbzuRuleHash m_alterHash               = new VbzuRuleHash();

    protected static VbzuRuleHash m_validityHash            = new VbzuRuleHash();

    protected static Hashtable m_validDatatypeNames      = new Hashtable();

    private static final int PLACE_IN_RIGHT_DIFFS      = 0;

    private static final int PLACE_IN_FKWRAPUP_DIFFS   = 1;

    private static final int PLACE_IN_UKWRAPUP_DIFFS   = 2;

    private static String m_objDesc                 = new StringBuffer(String
                                                             .valueOf(VxxTypeConstants
                                                                 .typeIndextoName(13)))
                                                             .append(" PARTITION").toString();

    private Vector m_references;

    private boolean m_analysisDone              = false;

    private boolean m_longColumns             = false;

    private boolean m_wasLongColumn           = false;

    private boolean m_LOBColumns              = false;

    private String m_primaryKeyName            = null;

    private String m_oldPKName               = null;

    private boolean m_droppingPK              = false;

    private boolean m_pkExisted               = false;

    private boolean m_pkDeferrable            = false;

    private boolean m_pkDeferred              = false;

    private boolean m_pkDisabled              = false;

    private boolean m_ukCommentsWanted        = true;

    private boolean m_fkCommentsWanted        = true;

    private boolean m_hasUniqueConstraint     = false;

    private String m_scratchTS               = null;

    private boolean m_movedToScratchForOnline = false;

    private boolean m_alterTableMove          = false;

    private boolean m_noSnapshotDependents    = true;

    private boolean m_alterRenameColumn       = false;

    private boolean m_alterDropColumn         = false;

    private boolean m_dropColOnRevert         = false;

    private VbzuDiffEntry m_lastColExistenceDE      = null;

    private boolean m_clusterColumnListChecked = false;

    private boolean m_tableIsClustered        = false;

    private boolean m_rebuildAllPartitions    = false;

    private boolean m_isIOT                   = false;

    private boolean m_wasIOT                  = false;

    private VbzuDiffEntry m_PKDeleteDiff            = null;

    private boolean m_isXMLTypeTable          = false;

    private Hashtable m_columnInfo              = null;

    private Hashtable m_renamedColumns          = null;

    private Hashtable m_sourceColumnsNotDropped = null;

    private Hashtable m_constraintIndexes       = null;

    protected Vector m_fkConstraints           = null;

    private boolean m_fkTypesLookedAt         = false;

    private boolean m_cloneData               = false;

    private boolean m_replaceIfExists         = false;

    private boolean m_movedTableToTempTS      = false;

    private boolean m_movedTableOverflowSegToTempTS = false;

    private boolean m_dropCreatedInUL         = false;

    private boolean m_usedDropCreateCP        = false;

    private boolean m_onlineUseTempTS         = false;

    private Vector m_TSDropCreates           = null;

    private boolean m_repairRows              = false;

    private String m_repairRowsPartitionName = null;

    private boolean m_repairRowsCK            = false;

    private boolean m_columnExist             = false;

    private String m_longToLobColName        = null;

    private boolean m_alterDropCreate         = false;

    private boolean m_addingColumns           = false;

    private boolean m_modifyingColumnDatatypes = false;

    private boolean m_addingOverflowDataSeg   = false;

    private static final String ASM_INTERIM               = "$OEM";

    private static final String ASM_REF_INTERIM           = "$ROEM";

    private Vector m_dependencyTables        = null;

    private boolean m_predicateBuilt          = false;

    private String m_userPredicate           = null;

    private String m_composedPredicate       = null;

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

    /**
     * 
     * Calculates cascading effects of alter statements on the table's dependants
     * 
     * @param wist  caller's Translator
     * 
     */
    protected void cascadeAlter(VbztTranslator wist)
    {
        // XMLTYPE tables skip the whole cascade, so no log lines or dependency messages are
        // produced for them.
        if(m_isXMLTypeTable) return;

        String entityName = getEntryKey();
        wist.writeLogLine(new VbztComment("3214", entityName));
        // Every path out of the try, including the catch, reaches the matching decrLogIndent at
        // the end; an early return added inside the try would leave the log indented.
        wist.incrLogIndent(); //for part of dependency analysis
        try
        {
            //first do the obvious ones
            doAlterDependencyMessages();

            //then the itty bitty ones

            Vector dependsVect = getDependents();


            // In a baseline run only the default dependents are used; otherwise the queried
            // dependents are merged into the same vector, which is then walked once.
            if (!wist.isBaseline())
            {
                //Combine the default and the queried dependents
                VboxDependRow.addToDependVector(dependsVect, queryDependents(wist));
            }

            // For each dependent, the first branch whose type and flag test passes decides the
            // handling. Any branch that leaves wi non-null gets the generic dependency message at
            // the bottom of the loop.
            for (Enumeration e = dependsVect.elements(); e.hasMoreElements(); )
            {

                VboxDependRow vdr = (VboxDependRow)e.nextElement();
                int itemType = VxxTypeConstants.typeNameToIndex(vdr.getType());
                String ownerName = vdr.getSchema();
                String objName = vdr.getName();
                // The result of this call is discarded.
                vdr.isHard();
                String depType = vdr.getReason();
                String fkName = vdr.getFKName();
                VbztWorkItem wi = null;
                String itemClass = VbztWorkItem.vxxObjTypeToWorkItemString(itemType);
                // This is a reference comparison, so only the same String instance that the lookup
                // returns counts as a match. An equal but distinct string falls through to the
                // later branches.
                if(itemClass == "Unknown_class")
                {
                    wist.logImpact("0009", "0002",
                        new VbztComment("2001", VxxTypeConstants.typeIndextoName(itemType)+"."+ownerName+"."+objName),
                        new VbztComment("1005"), getVxxObjectType(), getEntryKey());
                }
                else if((33 == itemType || 32 == itemType))
                {
                    // Seeing either of these two types clears m_noSnapshotDependents for the rest
                    // of this item's life, even if no matching work item is found.
                    m_noSnapshotDependents = false;
                    wi = wist.findWorkItem(!wist.isBaseline(), itemClass, 
                        ownerName, objName, getVxxObjectType(), getEntryKey());
                }
                else if((4 == itemType) && (this.m_alterTableMove || m_alterDropColumn|| m_alterRenameColumn))
                {
                    // check for alter table move
                    VbztIndexWorkItem wif = (VbztIndexWorkItem)wist.findWorkItem(!wist.isBaseline(), itemClass, 
                        ownerName, objName, getVxxObjectType(), getEntryKey());
                    if(wif != null)
                    {                             
                        // When both a move and a column change are flagged, the move wins: the
                        // index gets rebuild analysis, wi stays null, and no generic message is
                        // sent.
                        if (m_alterTableMove)
                        {
                            doRebuildAnalysis(wif);
                        }
                        else if(m_alterDropColumn|| m_alterRenameColumn)
                        {
                            wif.addToDependencyTree(this);
                            wi = wif;
                        }
                         
                    }

                }                
                else if((13 ==  itemType) && (m_alterDropColumn|| m_alterRenameColumn))
                {
                   VbztTableWorkItem wif = (VbztTableWorkItem)wist.findWorkItem(!wist.isBaseline(), itemClass, 
                         ownerName, objName, getVxxObjectType(), getEntryKey());
                   if(wif != null)
                   {
                        wi = wif;
                   }                    

                }                  
                else if(itemType == 17 && depType.equals("REFERENCED") && (getVboDBObjectImpl() != null))
                {
                    // This branch is taken only when this item has a database object; views that
                    // reference it are linked into the dependency tree first. Only a column rename
                    // sends messages here, because wi stays null.
                    VbztViewWorkItem vi = (VbztViewWorkItem)wist.findWorkItem(!wist.isBaseline(), itemClass, 
                        ownerName, objName, getVxxObjectType(), getEntryKey());
                    if(vi != null)
                    {
                        vi.addToDependencyTree(this);
                        if(m_alterRenameColumn)
                            sendDependencyMsgs(vi, vdr);
                    }
                }
                else if((itemType == 3 || itemType == 7 || itemType == 5 || itemType == 6) && depType.equals("REFERENCED"))
                {
                    wi = wist.findWorkItem(!wist.isBaseline(), itemClass, ownerName, objName, getVxxObjectType(), getEntryKey());
                }
                else if (!m_repairRows  && (15 == itemType) && (depType=="ON_OBJECT") && (m_alterTableMove))
                {                    
                    VbztTriggerWorkItem vti = (VbztTriggerWorkItem)wist.findWorkItem(!wist.isBaseline(), itemClass, 
                        ownerName, objName, getVxxObjectType(), getEntryKey());

                    // findWorkItem is not null-checked here, so a missing trigger work item
                    // throws. The catch below logs that exception and ends the walk over the
                    // remaining dependents.
                    vti.addToDependencyTree(this);
                }
                else if((m_repairRows || m_alterRenameColumn) && (15 == itemType || 4 == itemType))
                {
                    wi = wist.findWorkItem(!wist.isBaseline(), itemClass, ownerName, objName, getVxxObjectType(), getEntryKey());
                }
                else if(m_repairRows && 6 == itemType)
                {
                    // left alone while repairing rows
                }
                else if(m_repairRows  && 13 == itemType)
                {  
                    // Uses this table's own old and new object ids, not the dependent's, and runs
                    // once for every matching table dependent.
                    doObjectSpecific(getOldDBObjectId(), getNewDBObjectId());
                }
                else if(13 ==  itemType && depType=="FK_REF_OBJECT")
                {
                    wi = wist.findWorkItem(!wist.isBaseline(), itemClass, 
                        ownerName, objName, getVxxObjectType(), getEntryKey());
                    if(wi != null)
                    {
                        // The right-hand diffs of the referencing table show whether the named
                        // foreign key constraint exists. A true EXISTENCE value leads to a
                        // drop/create FK message.
                        VbzuDiffCollection d = wi.getRightDiffs();
                        if(d != null)
                        {
                            VbzuDiffSubobjectId sid = new VbzuDiffSubobjectId(fkName);
                            VbzuBoolDiffValue bdv = (VbzuBoolDiffValue)VbzuDiffCollection.getScalarSubObjectAttribute(
                                d,  VbzuDiffSubobject.CONSTRAINT, sid, VbzuDiffAttribute.EXISTENCE, 2);
                            if(bdv != null)
                            {
                                if(bdv.booleanValue() == true)
                                {
                                    // This uses the field m_wist rather than the wist parameter,
                                    // here and in the two constraint lookups below.
                                    wi.dropCreateFKMsg(fkName, depType, true, m_wist); 
                                    if(wi instanceof VbztTableWorkItem)
                                    {
                                        VbztConstraintNode uni = m_wist.findOrCreateUniqueConstraint(this);
                                        VbztConstraintNode fi = m_wist.findOrCreateForeignConstraint((VbztTableWorkItem)wi);
                                        // Makes the referencing table's foreign constraint node
                                        // depend on this table's unique constraint node, so the
                                        // unique side is handled first.
                                        fi.addToDependencyTree(uni);
                                    }
                                }
                            }
                        }
                        // Cleared so the generic dependency message is not sent as well; the FK
                        // message above replaces it.
                        wi = null;
                    }
                }
                else
                {
                    Object objType;
                    // Qualified as "owner.name" unless the owner is the empty-string instance,
                    // because findEntry looks items up by the qualified key. For example, owner
                    // SCOTT and name EMP give "SCOTT.EMP".
                    if (ownerName != "")
                    {
                        StringBuffer sbuf = new StringBuffer();
                        sbuf.append(ownerName);
                        sbuf.append(".");
                        sbuf.append(objName);
                        objName = sbuf.toString();                                      
                    }
                    wi = wist.findEntry(itemClass, objName);

                }

                if(wi != null)
                {

                    sendDependencyMsgs(wi, vdr);
                }
            }                            
        }
        catch(Exception e)
        {
            // Any exception thrown while walking the dependents is logged as an impact and traced;
            // dependents after the failing one are not processed.
            wist.logImpact("0009", "0002",
                new VbztComment("0008", e.toString()),
                new VbztComment("1005"), getVxxObjectType(), getEntryKey());

            VxxtTRACE.stackTrace(e);
        }


        wist.decrLogIndent();
    }


    /**
     * 
     * Handles a change of a column's data type.
     * 
     * @param columnName is the column whose data type is now different
     * @param ownerName owner name, unused here
     * @param dependencyType of this item, if any 
     * @param wist caller's Translator
     * 
     * 
     */
    protected void changeColumnDatatypeMsg(String columnName, String ownerName, String dependencyType, 
        VbztTranslator wist)
    {
        // "CLUSTER" is compared by reference, so only an identical String instance selects the
        // cluster check.
        if(dependencyType == "CLUSTER")
        {                            
            VbosTableImpl ti = null;
            try
            {
                ti =  (VbosTableImpl)getVboDBObjectImpl();
                // With no database object there is nothing to check, and the method returns
                // without logging anything.
                if(ti == null) return;                          
                checkClusterColumnList(ti.getCluster(), ti.getClusterSchema(), ti.getCurrentClusterColumns());                            
            }
            catch(VboInsufficientInitException ex)
            {
                // An incompletely initialised table object is reported as an impact, not thrown to
                // the caller.
                wist.logImpact("0009", "0002",
                    new VbztComment("0008", "2123"),
                    new VbztComment("1019"), getVxxObjectType(), getEntryKey());

                VxxtTRACE.stackTrace(ex);
            }


        }
        else if(dependencyType == "FK_REF_OBJECT")
        {
            // A type change on a column that takes part in a foreign key goes through the same FK
            // type check used when building dependencies.
            lookAtFKTypes();
        }
        else
        {
            wist.logImpact("0009", "0002",
                new VbztComment("2024", columnName),
                new VbztComment("1017"), getVxxObjectType(), getEntryKey());
        }
    }

    /**
     * 
     * Handles a change of a column's position in the table.
     * 
     * @param columnName column being changed
     * @param columnPosition is the new column position
     * @param dependencyType of this item
     * @param wist caller's Translator
     * 
     * 
     */
    protected void changeColumnPositionMsg(String columnName, int columnPosition, String dependencyType,
                                           VbztTranslator wist)
    {
        if(dependencyType == "CLUSTER")
        {
            VbosTableImpl ti = null;
            try
            {
                ti =  (VbosTableImpl)getVboDBObjectImpl();
                if(ti == null) return;                             
                // A column moved within a clustered table rechecks the cluster key column list
                // against the current cluster columns.
                checkClusterColumnList(ti.getCluster(), ti.getClusterSchema(), ti.getCurrentClusterColumns());
            }
            catch(VboInsufficientInitException ex)
            {
                wist.logImpact("0009", "0002",
                    new VbztComment("0008", "2123"),
                    new VbztComment("1019"), getVxxObjectType(), getEntryKey());

                VxxtTRACE.stackTrace(ex);
            }
        }
        else
        {
            wist.logImpact("0009", "0002",
                new VbztComment("2038", columnName, Integer.toString(columnPosition)),
                new VbztComment("1017"), getVxxObjectType(), getEntryKey());
        }
    }

    /**
    * 
    * For those objects that are to be rebuilt, updates their dependency subtree
    * 
    * @param wist  caller's Translator
    * 
    * 
    */
    protected void checkAndAddDependency(VbztTranslator wist)
    {
        VbosTableImpl ti = (VbosTableImpl)getVboDBObjectImpl();
        
        if(ti == null) return;
        
        // The table analysis runs before the superclass adds its dependencies, and both happen
        // before the table-specific ones below.
        doTableAnalysis();
        
        super.checkAndAddDependency(wist);

        try
        {


            String cluster = null;

            //First handle the default stuff
            //Dependency on owner
            addDependentElement("oracle.sysman.vbz.vbzt.VbztUserWorkItem", null, getSchemaName(), VxxTypeConstants.typeIndextoName(13),
                getSchemaName(), getObjectName(), true, null, "OWNER", wist);

            // ti was already checked at the start and is never reassigned, so this test cannot
            // return.
            if(ti == null) return;

            // Dependency on Default TS
            if(!m_ignoreTablespace)
            {
                String tsClass = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
                String ts = ti.getTablespace();
                // The "<DEFAULT>" marker means no explicit tablespace, so no dependency is added.
                // The comparison upper-cases with the translator's locale.
                if(!(ts.toUpperCase(wist.getLocale()).equals("<DEFAULT>")))
                {
                    addDependentElement(tsClass, null, ts,
                        VxxTypeConstants.typeIndextoName(13), getSchemaName(), getObjectName(), true,
                        null, "STORAGE", wist);
                }

                //Dependency on Overflow TS, for IOTs
                if(ti.isIOT() && ti.hasOverflowSeg())
                {   
                    // For an IOT with an overflow segment, the overflow tablespace becomes a
                    // dependency too, under its own reason.
                    ts = ti.getOverflowTablespace();
                    if(!(ts.toUpperCase(wist.getLocale()).equals("<DEFAULT>")))
                    {
                        addDependentElement(tsClass, null, ts,
                            VxxTypeConstants.typeIndextoName(13), getSchemaName(), getObjectName(), true,
                            null, "IOT_OVERFLOW_STORAGE", wist);
                    }                
                }
            }

            // Dependency on Cluster                   
            if(ti.isClusterUsed())
            {                 
                cluster = ti.getCluster();
                String clustSchema = ti.getClusterSchema();
                addDependentElement("oracle.sysman.vbz.vbzt.VbztClusterWorkItem", clustSchema, cluster, VxxTypeConstants.typeIndextoName(13),
                    getSchemaName(), getObjectName(), true, null, "CLUSTER", wist);
                    
                // After the cluster dependency is recorded, the table's cluster columns are
                // checked against the cluster.
                checkClusterColumnList(cluster, clustSchema, ti.getCurrentClusterColumns());

            }

            // dependencies on CONSTRAINTS
            Vector cv = (Vector)ti.getCurrentConstraints();
            VbosTabConstraint con = null;
            for(Enumeration e = cv.elements(); e.hasMoreElements();)
            {                                        
                con = (VbosTabConstraint)e.nextElement();                                        
                // The return value is discarded; the call is made for whatever it does itself.
                wist.isConstraintInSchema(con.name, getSchemaName(), getVxxObjectType(), getEntryKey());

                //dependencies on tables referenced by foreign keys
                if(con.type.equals("FOREIGN"))
                {
                    // Each foreign key makes the referenced table a dependency. The constraint
                    // name is passed along so that cascadeAlter can later find this FK by name.
                    addDependentElement("oracle.sysman.vbz.vbzt.VbztTableWorkItem", con.refdSchema, con.refdTable,
                        VxxTypeConstants.typeIndextoName(13), getSchemaName(), getObjectName(), true,
                        con.name, "FK_REF_OBJECT", wist);
                }
            }

            //Dependency on Partitions TS

            if(!m_ignoreTablespace)
            {
                // ti is cast to partitioned storage without a type check, so a table object of
                // another class throws ClassCastException here, which is not caught. A count of
                // zero adds nothing.
                int np = ((VbosPartitionedStorageImpl)ti).asmNumPartitions() ;                                       
                for(int i = 0; i < np; i++)
                {
                    String tsClass = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
                    String ts = ((VbosPartitionedStorageImpl)ti).asmGetPartitionsTablespace(i);
                    // Partitions, and the LOB columns below, with a default or empty tablespace
                    // add no dependency.
                    if(ts.toUpperCase(wist.getLocale()).equals("<DEFAULT>") || ts.equals(""))                            
                    {
                        continue;
                    }
                    addDependentElement(tsClass, null, ts,
                        VxxTypeConstants.typeIndextoName(13), getSchemaName(), getObjectName(), true,
                        null, "STORAGE", wist);  
                }

                //Dependency on LOB TS
                int numLobCols = ti.asmNumLOBColumns();
                for(int i = 0; i < numLobCols; i++)
                {
                    String tsClass = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
                    String ts = ti.asmGetLOBColumnTablespace(i);
                    if(ts.toUpperCase(wist.getLocale()).equals("<DEFAULT>") || ts.equals(""))
                    {
                        continue;
                    }
                    addDependentElement(tsClass, null, ts,
                        VxxTypeConstants.typeIndextoName(13), getSchemaName(), getObjectName(), true,
                        null, "LOB_STORAGE", wist);    
                }
            }

            // Dependency on FK ref types
            lookAtFKTypes();                                                    
        }
        catch(VboInsufficientInitException ex)
        {
            wist.logImpact("0009", "0002",
                new VbztComment("0008", "2123"),
                new VbztComment("1019"), getVxxObjectType(), getEntryKey());
            VxxtTRACE.stackTrace(ex);
        }

    }

    protected boolean checkAndAddDependency(VbztTranslator wist, VbzuDiffEntry diffEntry) {
        String sSourceSchema = null;
        String sSource = null;
        String sClassName = null;
        String sDepItemType = null;
        String sSubObjectName = null;
        boolean isDependent = false;
        boolean changed = false;

        doTableAnalysis();

        // If not an exemplar, check the DE to see if it is applicable and
        // change any old DE values which were changed by the user.
        if ( !getWasExemplar() )
        {
            if ( !isDiffEntryApplicable(diffEntry) )
            {
                // This DE doesn't apply, so disregard it.
                insertDeletedDiffs(diffEntry);
                return true;
            }

            fixDiffEntryOldValue(diffEntry);
        }

        // Special processing of diffs dependent on properties of other object types
        switch ( diffEntry.getAttributeType().getAttributeType() )
        {
          case 1:
            try {
                int subobjectType = diffEntry.getSubObjectType().getSubobjectType();
                // For an exemplar, a diff that drops a column (subobject 1) or a constraint
                // (subobject 5) is withheld when the plan preserves that kind, and the column is
                // recorded as not dropped.
                if ( getWasExemplar() &&
                     ( !((VbzuBoolDiffValue)diffEntry.getNewValue()).booleanValue() ) &&
                     ( ( (wist.getPlanImpl().getPreserveColumns()) &&
                         (subobjectType == 1) )
                       ||
                       ( (wist.getPlanImpl().getPreserveConstraints()) &&
                         (subobjectType == 5) )) )
                {
                    insertDeletedDiffs(diffEntry);
                    changed = true;

                    // Keep track of DF columns being preserved for later reference
                    String sourceColumn = diffEntry.getSubObjectId().getName();
                    // The map must already exist here; m_sourceColumnsNotDropped starts as null
                    // and this class never creates it itself.
                    m_sourceColumnsNotDropped.put(sourceColumn,sourceColumn);

                    // Log this impact
                    wist.logImpact("0010",
                                   "0005",
                                   new VbztComment("2010",
                                                   diffEntry.getSubObjectType().toString(),
                                                   diffEntry.getSubObjectId().getName()),
                                   new VbztComment("1022"),
                                   getVxxObjectType(), getEntryKey());

                    String sSubObjectText = null;
                    if( diffEntry.getSubObjectId().getBody() != null )
                    {
                        sSubObjectText = diffEntry.getSubObjectId().getBody().toString();
                    }

                    // The preserved name is inserted under the new schema and removed under the
                    // old schema so later name lookups resolve to the column that stays.
                    m_wist.insertName(35,
                                      getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME),
                                      sourceColumn, sSubObjectText,
                                      getVxxObjectType(), "2010",
                                      getObjectName());

                    m_wist.removeName(35,
                                      getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME),
                                      sourceColumn, "ANY STRING",
                                      getVxxObjectType(), getSchemaName(), getObjectName());
                    
                    break;
                }
                
                // Only constraint existence changes affect the unique and primary key translation
                // entries handled below.
                if ( (subobjectType != 5) )
                {
                    break;
                }

                // Removal from this table's unique or primary key may affect FKs later 
                String sTmpSchemaName = getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
                String sTmpObjectName = getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);

                String sSubObjectText = null;
                if( diffEntry.getSubObjectId().getBody() != null )
                {
                    sSubObjectText = diffEntry.getSubObjectId().getBody().toString();
                }

                if( ((VbzuBoolDiffValue)diffEntry.getNewValue()).booleanValue() )
                {
                    m_wist.insertName(35,
                                      sTmpSchemaName,
                                      diffEntry.getSubObjectId().getName(), sSubObjectText,
                                      getVxxObjectType(), getSchemaName(), getObjectName());
                }
                else
                {
                    m_wist.removeName(35,
                                      sTmpSchemaName,
                                      diffEntry.getSubObjectId().getName(), sSubObjectText,
                                      getVxxObjectType(), getSchemaName(), getObjectName());
                
                    VbosTabConstraint tabc = null;
                    VbosTableImpl vboti = (VbosTableImpl)getVboDBObjectImpl();
                    if ( vboti != null) {
                        tabc = vboti.getConstraint(diffEntry.getSubObjectId().getName());
                    }
                    // Only PRIMARY and UNIQUE constraints have the column-set (38) and
                    // index-column (37) entries, so only those are taken out when the constraint
                    // is removed.
                    if( (tabc != null) &&
                        (tabc.type.equals("PRIMARY") ||
                         tabc.type.equals("UNIQUE")) )
                    {
                        // Get a human readable name to describe this PK/PUK
                        sSubObjectText = VbztTranslator.getStringSetFromStringArray(tabc.columns.tableColumns);
                
                        m_wist.removeName(38,
                                          sTmpSchemaName, sTmpObjectName, sSubObjectText,
                                          getVxxObjectType(), 
                                          getSchemaName(), getObjectName(),
                                          diffEntry.getSubObjectId().getName()+" EXISTING");

                        String indexColListStr = getIndexColListString(tabc.columns.tableColumns);
                        wist.removeName(37,
                                        sTmpSchemaName, sTmpObjectName, indexColListStr,
                                        getVxxObjectType(), getSchemaName(), getObjectName());
                    }
                }
            }
            catch (VboInsufficientInitException iie)
            {
                // Log the problem
                wist.logImpact("0009",
                               "0002",
                               new VbztComment("0008", "2123"),
                               new VbztComment("1007"),
                               getVxxObjectType(), getEntryKey());

                VxxtTRACE.stackTrace(iie);
            }
            break;

          case 5:
          {
            int subobjectType     = diffEntry.getSubObjectType().getSubobjectType();
            if ( getWasExemplar() &&
                 (subobjectType == 1) )
            {
                insertDeletedDiffs(diffEntry);
                changed = true;
            }
            break;
          }

          case 6:
            if ( diffEntry.getSubObjectType().getSubobjectType() == 5 )
            {
                VbzuDiffValue newValue = diffEntry.getNewValue();

                if ( newValue instanceof VbzuForeignKeyDiffValue )
                {
                    // If this FK refs a table in a different schema, record the privileges
                    // needed and add the referencing schema to the other table's WI.
                    VbzuForeignKeyDiffValue fkdv =
                        (VbzuForeignKeyDiffValue)newValue;
                    String fkSchema = fkdv.getRefdSchema();
                    // The referenced schema is mapped only for non-exemplars; an exemplar keeps
                    // the schema name as it is.
                    if ( !m_wasExemplar )
                    {
                        fkSchema = wist.getSchemaMap().applyMap( fkSchema );
                    }
                    fkdv.setRefdSchema( fkSchema );

                    String fkTable  = fkdv.getRefdTable();

                    // Check to see if this FK references a name in the name translation
                    // table which is associated with a WI
                    sSubObjectName = diffEntry.getSubObjectIdName();
                    sClassName = "oracle.sysman.vbz.vbzt.VbztTableWorkItem";
                    sSourceSchema = fkSchema ;
                    sSource = fkTable;
                    sDepItemType = "FK_REF_OBJECT";
                    isDependent = true;
          
                    String refdCols = VbztTranslator.getStringSetFromStringArray
                        (fkdv.getReferencedColumns());

                    VbztSchemaWorkItem fkTableWI = (VbztSchemaWorkItem)
                        wist.findWorkItem( false,
                                           VbztWorkItem.vxxObjTypeToWorkItemString(13),
                                           fkSchema, fkTable,
                                           getVxxObjectType(), 
                                           getEntryKey());

                    String newFkSchema = fkSchema;
                    // fkDiffSchemas starts from changed, which is still false here for this case,
                    // and turns true when the referenced table's work item maps its schema or
                    // name.
                    boolean fkDiffSchemas = changed;
                    if ( fkTableWI != null && !newFkSchema.equals(fkTableWI.
                                         getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME)) )
                    {
                        fkDiffSchemas = true;
                        newFkSchema = fkTableWI.
                            getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
                    }

                    String newFkTable  = fkTable;
                    if ( fkTableWI != null && !newFkTable.equals(fkTableWI.
                                        getNewObjectName(VbzuDiffAttribute.OBJECT_NAME)) )
                    {
                        fkDiffSchemas = true;
                        newFkTable = fkTableWI.
                            getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);
                        // Only the table name is written back into the diff value; the mapped
                        // schema from the work item is used for comparisons and logging but is not
                        // stored with setRefdSchema.
                        fkdv.setRefdTable( newFkTable );
                    }

                    // Privileges are needed only when the referenced table ends up in a schema
                    // other than this table's new schema.
                    if ( !newFkSchema.equals(getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME)) )
                    {
                        wist.requiredPrivs( fkSchema, fkTable,
                            fkdv.getReferencedColumns(), getVxxObjectType(),
                            getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME),
                            getNewObjectName(VbzuDiffAttribute.OBJECT_NAME),
                            sSubObjectName );

                        // Only when the referenced table's schema or name is mapped
                        if ( fkDiffSchemas
                             && fkTableWI instanceof VbztTableWorkItem )
                        {
                            VbztTableWorkItem fkTableTWI =
                                ((VbztTableWorkItem) fkTableWI);
                            // The referencing schema is added to the other table's work item so
                            // that work item knows who depends on it; this is done only when the
                            // referenced table is itself a table work item.
                            fkTableTWI.m_references.addElement( 
                            getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME));

                            m_wist.logImpact( 
                                "0010",
                                "0005",
                                new VbztComment(
                                    "2195", 
                                    fkSchema + "." + fkTable,
                                    newFkSchema + "." + newFkTable),
                                new VbztComment(
                                    "1080",
                                    getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME)),
                                getVxxObjectType(), getEntryKey());

                        }
                    }

                    // Always check the mapped FK table's columns for PUK/PK constraints
                    // since the parent has this dependency, not the FK table
                    String sourceTableCons = refdCols;
                    // The column-set requirement is recorded against the mapped schema and table,
                    // while the PK/PUK existence check uses the original names.
                    wist.requiredName( 38, newFkSchema,
                                       newFkTable, refdCols, 
                                       getVxxObjectType(), getSchemaName(),
                                       getObjectName() );

                    // Check for a PK or PUK on the columns this FK references
                    wist.doesPUKExistOnTabCols( fkSchema,
                                                fkTable,
                                                fkdv.getReferencedColumns().length,
                                                sourceTableCons,
                                                getVxxObjectType(),
                                                getEntryKey());

                    //also check for object type columns
                    lookAtFKTypes();
                    break;
                }

                if( newValue instanceof VbzuUniqueDiffValue )
                {
                    // The unique value is cast to a column-list value; this holds only while
                    // VbzuUniqueDiffValue is a VbzuColumnListDiffValue.
                    VbzuCommaListDiffValue cvdf = (VbzuColumnListDiffValue) newValue;

                    String stringSet = VbztTranslator.getStringSetFromStringArray(
                          cvdf.getEntries() );

                    String newSchema = getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
                    String tabName = getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);

                    wist.insertName( 
                            38, 
                            newSchema, 
                            tabName, 
                            stringSet, 
                            getVxxObjectType(),
                            getSchemaName(),
                            getObjectName(),
                            diffEntry.getSubObjectIdName() + " ADDED");

                    // An existing constraint with the same name has its column
                    // translation entry taken out
                    VbosTableImpl vboti = (VbosTableImpl)getVboDBObjectImpl();

                    // Unlike the constraint-existence case, there is no null check on vboti here.
                    VbosTabConstraint tabc = vboti.getConstraint(diffEntry.getSubObjectId().getName());

                    if( tabc != null ) {
                        stringSet = VbztTranslator.getStringSetFromStringArray(tabc.columns.tableColumns); 

                        // The column-set entry of an existing constraint with the same name is
                        // removed so that only the added definition stays registered.
                        m_wist.removeName(38,
                                 newSchema, tabName, stringSet,
                                 getVxxObjectType(), 
                                 getSchemaName(),
                                 getObjectName(),
                                 diffEntry.getSubObjectIdName() + " EXISTING");
                    }

                    String indexColListString = getIndexColListString
                                (cvdf.getEntries());
                    
                    wist.insertName( 
                             37, 
                             newSchema, 
                             tabName, 
                             indexColListString, 
                             13,
                             getSchemaName(),
                             getObjectName());
                    
                    // see if this unique key will have a corresponding index with it on the source
                    try {
                        // The bitmap index check runs only for databases of version 8.0 or later;
                        // SQL and connection failures are logged and do not stop the processing.
                        if( this.getVboDBObjectImpl().compareDBVersionTo("8.0") >= 0)
                            wist.doesBitmapIndexExistOnTabCols( 
                                    newSchema,
                                    tabName,
                                    cvdf.getNumEntries(),
                                    indexColListString,
                                    getVxxObjectType(),
                                    getEntryKey());
                    } catch (VdbSQLException e) { 
                        m_wist.logImpact( "0009",
                                "0002",
                                new VbztComment("2011", e.reason),
                                new VbztComment("1005"),
                                getVxxObjectType(),getEntryKey());
                        VxxtTRACE.stackTrace(e);
                    } catch (VdbLostConnectionException e) { 
                        m_wist.logImpact( "0009",
                                "0002",
                                new VbztComment("2012", e.reason),
                                new VbztComment("1005"),
                                getVxxObjectType(),getEntryKey());
                        VxxtTRACE.stackTrace(e);
                    }
                    
                    if( tabc != null ) {
                        wist.removeName(37,
                                newSchema, tabName, 
                                getIndexColListString(tabc.columns.tableColumns),
                                getVxxObjectType(), 
                                getSchemaName(), getObjectName()
                                );
                    }
                }
            }
            break;

          case 13:
            sClassName     = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
            sSource  = ((VbzuStringDiffValue)diffEntry.getNewValue()).stringValue();

            // An empty tablespace name records no dependency, so no tablespace work item is
            // required.
            if (sSource.length() != 0) {
                // Is it storage, or lob storage? Use the subobject:
                if( diffEntry.getSubObjectType().getSubobjectType() == 1 )
                {
                    sDepItemType = "LOB_STORAGE";
                }
                else
                {
                    sDepItemType = "STORAGE";
                }
                isDependent      = true;
                sSubObjectName = null;
            }
            break;

          case 29:
          {
            String sClusterName = ((VbzuClusterDiffValue)diffEntry.getNewValue()).getClusterName();
            String sClusterSchema = ((VbzuClusterDiffValue)diffEntry.getNewValue()).getClusterSchema();
            // The cluster schema is mapped for non-exemplars and written back to the diff before
            // the column list is checked against the cluster work item.
            if ( !m_wasExemplar )
            {
                sClusterSchema = wist.getSchemaMap().applyMap( sClusterSchema );
            }
            ((VbzuClusterDiffValue)diffEntry.getNewValue()).setClusterSchema( sClusterSchema );

            checkClusterColumnList(sClusterName, sClusterSchema, ((VbzuClusterDiffValue)diffEntry.getNewValue()).getClusterColumnVector());

            sClassName = "oracle.sysman.vbz.vbzt.VbztClusterWorkItem";

            sSourceSchema  = sClusterSchema;
            sSource        = sClusterName;
            sDepItemType   = "CLUSTER";
            isDependent    = true;
            sSubObjectName = null;
            break;
          }

          case 30:
            try {
                if(diffEntry.getSubObjectType().getSubobjectType() == 5) {
                    // When the plan matches constraints while ignoring names, a rename on an
                    // exemplar is dropped instead of being translated.
                    if ( m_wasExemplar && wist.getPlanImpl().getMatchConstsIgnoreNames() )
                    {
                        // Delete, don't translate, if ignoring names
                        insertDeletedDiffs(diffEntry);
                        changed = true;
                        break;
                    }
                    String sTmpSchemaName = getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
                    
                    String sSubObjectText = null;
                    if (diffEntry.getSubObjectId().getBody() != null) {
                        sSubObjectText = diffEntry.getSubObjectId().getBody().toString() ;
                    }
                    
                    wist.insertName(35,
                                    sTmpSchemaName , 
                                    ((VbzuStringDiffValue)diffEntry.getNewValue()).stringValue(), sSubObjectText, 
                                    getVxxObjectType(), 
                                    getSchemaName(), getObjectName());

                    // Without a body the old name is removed with the "ANY STRING" key, which is
                    // set only after the insert so the new name is inserted with a null body.
                    if (sSubObjectText == null) { 
                        sSubObjectText = "ANY STRING"; 
                    }
                    wist.removeName(35,
                                    sTmpSchemaName , 
                                    diffEntry.getSubObjectId().getName() , sSubObjectText, 
                                    getVxxObjectType(), 
                                    getSchemaName(), getObjectName() );
                }
            } 
            catch (VboInsufficientInitException iie) { 
                wist.logImpact( "0009",
                                "0002",
                                new VbztComment("0008", "2123"),
                                new VbztComment("1007"),
                                getVxxObjectType(), getEntryKey());                                
                VxxtTRACE.stackTrace(iie);
            }
            break;

          case 31:
            sClassName   = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
            sSource      = ((VbzuStringDiffValue)diffEntry.getNewValue()).stringValue();
            // The owner is mapped for non-exemplars and stored back as a fresh diff value so the
            // dependency below refers to the mapped user.
            if ( !m_wasExemplar )
            {
                sSource = wist.getSchemaMap().applyMap( sSource );
            }
            diffEntry.setNewValue( new VbzuStringDiffValue(sSource) );
            isDependent  = true;
            sSubObjectName = null;
            sDepItemType    = "OWNER";
            break;

          case 103:
            lookAtFKTypes();
            break;

          case 157:
          {
            boolean deferrable = ((VbzuBoolDiffValue)diffEntry.getNewValue()).booleanValue();
            VbztDependencyMsg msg = VbztDependencyMsg.createConstraintDeferrableMsg(
                diffEntry.getSubObjectId().getName(), deferrable);
            getDependencyMsgs().addElement(msg);
            break;
          }

          case 158:
          {
            boolean deferred = ((VbzuBoolDiffValue)diffEntry.getNewValue()).booleanValue();
            String constraintName = diffEntry.getSubObjectId().getName();
            VbosTableImpl vboti = (VbosTableImpl)getVboDBObjectImpl();
            // Making a constraint deferred is reported only when the current constraint is not
            // deferrable.
            if ( deferred && vboti != null )
            {
                VbosTabConstraint tabc = vboti.getCurrentConstraints().constraintWithName(constraintName);
                if ( tabc != null && !tabc.deferrable )
                {
                    // Nothing to report if the constraint is made deferrable as well
                    VbzuBoolDiffValue deferrableDiff = (VbzuBoolDiffValue)VbzuDiffCollection.getScalarSubObjectAttribute(
                        getRightDiffs(), VbzuDiffSubobject.CONSTRAINT, diffEntry.getSubObjectId(),
                        VbzuDiffAttribute.DEFERRABLE);
                    // No message is needed when the same right diffs also make this constraint
                    // deferrable.
                    if ( deferrableDiff != null && deferrableDiff.booleanValue() )
                    {
                        break;
                    }
                    VbztDependencyMsg msg = VbztDependencyMsg.createConstraintDeferrableMsg(constraintName, true);
                    getDependencyMsgs().addElement(msg);
                }
            }
            break;
          }
        }

        // If applicable, add a work item dependency table
        if( sDepItemType != null )
        {
            // A dependency is added only in the cases that set sDepItemType: foreign key,
            // tablespace, cluster and owner.
            addDependentElement(sClassName, sSourceSchema,
                                sSource, VxxTypeConstants
                                .typeIndextoName(13), getSchemaName(),
                                getObjectName(), isDependent, 
                                sSubObjectName, sDepItemType, wist);
        }

        // true means the diff entry was withheld from the output, either because it does not apply
        // here or because the plan keeps the column or constraint.
        return changed;
    }

  // Compares the table's cluster columns with those of the cluster work item; when only
  // dropped columns account for the difference, the cluster diff is rebuilt without them.
  private void checkClusterColumnList(String sClusterName, String sClusterSchema, Vector v)
  {
      //Determine whether we need to attempt to check the cluster columns.
      if( !(isNewTableClustered()) || m_clusterColumnListChecked)
      {
        return;
      }

      //Check whether it has already tried.
      m_clusterColumnListChecked = true;
      VbztClusterWorkItem clusterWI = (VbztClusterWorkItem)m_wist.findWorkItem( true,
                 "oracle.sysman.vbz.vbzt.VbztClusterWorkItem",
                 sClusterSchema, sClusterName, getVxxObjectType(),
                 getEntryKey());

      if( clusterWI == null)
      {
        return;
      }

      Vector temp = new Vector();
      boolean colSkipped = false;

      //Check for column existence.
      for (Enumeration vEnum = v.elements(); vEnum.hasMoreElements() ; ) {
          String columnName = (String)vEnum.nextElement();
          VbzuBoolDiffValue z = (VbzuBoolDiffValue)VbzuDiffCollection.getScalarSubObjectAttribute(
              getRightDiffs(), VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId(columnName),
              VbzuDiffAttribute.EXISTENCE);
          if (z != null && !z.booleanValue()) {
              colSkipped = true;
              continue;
          }
          temp.addElement(columnName);
      }

      Hashtable h = clusterWI.getClusterColumnInfo();

     // compare the correct values now
     if( temp.size() != clusterWI.getNumCols() ) 
     {
         if (!colSkipped) 
         {
             // log that the number of cols in the cluster and table don't match
             m_wist.logImpact("0010",
                              "0002",
                    new VbztComment("2121", sClusterSchema, sClusterName),
                    new VbztComment("1020"),
                    getVxxObjectType(),getEntryKey());
         }
         return;
     }

     boolean error = false;
     for (int i = 0; i < clusterWI.getNumCols(); i++) {

        // temp and the cluster's columns are matched by position, so column i of the table is
        // checked against cluster column i; the equal-size check above keeps elementAt(i) in
        // range.
        String tabCol = (String)temp.elementAt(i);
        VbosClusterColumn clCol = (VbosClusterColumn)h.get(new Integer(i));

        VbztColumnInfo colinf = getColumnInfo(tabCol);

        short ql = clCol.length;
        short qp = clCol.precision;
        // A NUMBER with length and precision both 0 is compared as -1/-1, so a cluster column
        // NUMBER(0,0) matches a table column recorded with -1 length and scale.
        if( (clCol.datatype.equals("NUMBER")) && (ql==0) && (qp==0) ) {
           // a NUMBER without length and precision
           ql=-1; qp=-1;
        }

        // A table scale of -1 against a cluster precision of 0 is not a mismatch; only the scale
        // test has this exception, length must match exactly.
        if( (colinf.m_datatype != VxxDatatypeConstants.typeNameToIndex(clCol.datatype)) ||
            (colinf.m_length   != ql ) ||
            (colinf.m_scale    != qp) && !( (colinf.m_scale == -1) && (qp == 0) ) ) 
        {
                  // log that the datatypes don't match for the corresponding columns
                  if( !colSkipped) {  
                      m_wist.logImpact("0010",
                                       "0002",
                            new VbztComment("2122", tabCol, clCol.name, sClusterSchema, sClusterName),
                            new VbztComment("1020"),
                            getVxxObjectType(),getEntryKey());
                  }
                  error = true;
        }
     }
     // The cluster diff is rewritten only when some column was dropped and every remaining column
     // matched the cluster by type, length and scale.
     if( colSkipped && !error) 
     {
         // Some table columns used by the cluster were dropped; set the cluster columns to the remaining ones
         VbzuClusterDiffValue cdv;

         VbzuClusterDiffValue z = (VbzuClusterDiffValue)VbzuDiffCollection.getScalarAttribute(
             getRightDiffs(), VbzuDiffAttribute.CLUSTER);
         // With no CLUSTER diff among the right diffs, a new one is inserted holding only the
         // remaining columns; otherwise the existing one keeps its name and schema and has its
         // column list replaced.
         if (z == null) {
             cdv = new VbzuClusterDiffValue();
             cdv.setClusterName( sClusterName );
             cdv.setClusterSchema( sClusterSchema );
             for (int i = 0; i < temp.size(); i++) {
                 String tabCol = (String)temp.elementAt(i);
                 cdv.addClusterColumn(tabCol);
             }
             
             insertRightDiffs(
                 new VbzuDiffEntry(
                     VbzuDiffAttribute.CLUSTER, 
                     VbzuDiffSubobject.NONE,
                     "",
                     cdv ) );
         } else {
             
             cdv = z;
             
             VbzuCommaListDiffValue cv = cdv.getClusterCols();
             // Entries are removed from the end so that each index stays valid while the list
             // shrinks.
             for (int i = cv.getNumEntries() - 1; i >= 0; i--) {
                 cv.removeEntryAt(i);
             }
                
             for (int i = 0; i < temp.size(); i++) {
                 String tabCol = (String)temp.elementAt(i);
                 cdv.addClusterColumn(tabCol);
             }
         }
         
         m_wist.logImpact( "0010",
                           "0003",
                           new VbztComment("2214", sClusterSchema, sClusterName),
                           new VbztComment("1086"),
                           getVxxObjectType(),getEntryKey());
     }
  }

    private void checkClustersForDrops() throws VdbSQLException, VdbLostConnectionException
    {
        VbosTableImpl           left = (VbosTableImpl) getVboDBObjectImpl();
        String                  newClusterSchema = null;
        String                  newClusterName = null;
        Object                  newColumns = null;

        try
        {

            // if we have a cluster, see if it's out of line
            if (left != null && left.isClusterUsed())
            {
                m_tableIsClustered = true;
            }

            // An explicit IS_TABLE_CLUSTERED diff overrides what the left object reports. This
            // includes false, which clears a cluster found on the left.
            VbzuBoolDiffValue   isTabClustered = (VbzuBoolDiffValue) VbzuDiffCollection.getScalarAttribute(getRightDiffs(), VbzuDiffAttribute.IS_TABLE_CLUSTERED);
            if (isTabClustered != null)
            {
                m_tableIsClustered = isTabClustered.booleanValue();
            }

            // if it is clustered out of line
            if (m_tableIsClustered)
            {
                // first check if the diff set gave us the cluster name, we will use that
                // if so, else we get it from our source objects
                VbzuClusterDiffValue    newClusterValue = (VbzuClusterDiffValue) VbzuDiffCollection.getScalarAttribute(getRightDiffs(), VbzuDiffAttribute.CLUSTER);
                if (newClusterValue != null)
                {
                    newClusterSchema = newClusterValue.getClusterSchema();
                    newClusterName = newClusterValue.getClusterName();
                    VbzuCommaListDiffValue  commaList = (VbzuCommaListDiffValue) newClusterValue.getClusterCols();
                    String[]                listElements = commaList.getEntries();
                    Vector<String>          clusterColumns = new Vector<String>();
                    for (int i = 0; i < listElements.length; i++)
                    {
                        clusterColumns.addElement(listElements[i]);
                    }
                    newColumns = clusterColumns;
                }
                else
                {
                    // Without a cluster diff, left is dereferenced with no null check. It can be
                    // null here only when IS_TABLE_CLUSTERED is true in the diffs.
                    newClusterSchema = left.getClusterSchema();
                    newClusterName = left.getCluster();
                    newColumns = left.getCurrentClusterColumns();
                }

                // find the target schema for this new cluster
                newClusterSchema = m_wist.getSchemaMap().applyMap(newClusterSchema);

                VbztClusterWorkItem clWI = (VbztClusterWorkItem) m_wist.findWorkItem(true,
                    "oracle.sysman.vbz.vbzt.VbztClusterWorkItem", newClusterSchema,
                    newClusterName, getVxxObjectType(), getEntryKey());

                if (clWI != null)
                {
                    clWI.checkForClusterIndex();
                }
            }

        }
        catch (VboInsufficientInitException e)
        {

            m_wist.logImpact("0009", "0002",
            new VbztComment("0008", "2123"),
            new VbztComment("1019"),
            getVxxObjectType(), getEntryKey());

            VxxtTRACE.stackTrace(e);

        }
    }

    private void checkColumnsForDropsRenamesAndDatatype(VbztTranslator translator) throws VdbSQLException, VdbLostConnectionException
    {

        // Each column diff is handled in turn: first the checks on dependent columns, then the
        // checks on unique and check constraints.
        VbzuDiffEntryEnum columns = VbzuDiffCollection.getSubObjectIdEnumeration(getRightDiffs(), VbzuDiffSubobject.COLUMN);
        if (columns != null)
        {
            while (true)
            {
                VbzuDiffEntry col = columns.nextEntry();
                String colName;
                if (col == null)
                {
                    break;
                }
                colName = col.getSubObjectIdName();
                VbzuStringDiffValue newName = (VbzuStringDiffValue) VbzuDiffCollection.getScalarSubObjectAttribute(getRightDiffs(), VbzuDiffSubobject.COLUMN,
                    new VbzuDiffSubobjectId(col.getSubObjectIdName()), VbzuDiffAttribute.NAME);
                VbzuBoolDiffValue existence = (VbzuBoolDiffValue) VbzuDiffCollection.getScalarSubObjectAttribute(getRightDiffs(),
                    VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId(col.getSubObjectIdName()),
                    VbzuDiffAttribute.EXISTENCE,
                    2);
                VbzuDatatypeDiffValue datatypeVal = (VbzuDatatypeDiffValue) VbzuDiffCollection.getScalarSubObjectAttribute(getRightDiffs(),
                    VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId(col.getSubObjectIdName()),
                    VbzuDiffAttribute.COLUMN_DATATYPE,
                    2);
                doDependentColumns(colName, newName, existence, datatypeVal, translator);

                doUniqueAndCheckDependencies(colName, newName, existence, translator);

            }
        }

    }

    void checkForConstraintIndexNameConflict(String constraintName2)
    {
        String                  indexName = constraintName2;
        boolean                 indexExists = false;
        boolean                 uniqueOrPK = false;

        VbzuDiffSubobjectId constraintId = new VbzuDiffSubobjectId(constraintName2);

        // if the constraint is renamed, use the new name from the right diffs
        VbzuDiffValue       nameValue = VbzuDiffCollection.getScalarSubObjectAttribute(getRightDiffs(), VbzuDiffSubobject.CONSTRAINT,
            constraintId, VbzuDiffAttribute.NAME,
            2);

        if (nameValue != null)
        {
            indexName = ((VbzuStringDiffValue) nameValue).stringValue();
        }

        VbzuDiffValue       validateValue = VbzuDiffCollection.getScalarSubObjectAttribute(getRightDiffs(), VbzuDiffSubobject.CONSTRAINT,
            constraintId, VbzuDiffAttribute.BODY,
            2);
        if (validateValue != null)
        {
            uniqueOrPK = validateValue instanceof VbzuUniqueDiffValue;
        }

        VbosTableImpl left = (VbosTableImpl) getVboDBObjectImpl();

        // Is the constraint a PK/Unique we know about
        if (left != null)
        {
            VbosTabConstraint pkCons = left.getConstraint(constraintName2);
            if (pkCons != null)
            {
                if (pkCons.type.equals("PRIMARY") || pkCons.type.equals("UNIQUE"))
                {
                    indexExists = true;
                }
            }
        }

        // A conflict is possible only for unique or primary-key constraints. It arises when the
        // constraint is renamed, or when it is not already a PRIMARY or UNIQUE constraint on the
        // left table. In either case an index with that name may already exist in the target
        // schema.
        if ((!indexName.equals(constraintName2) && uniqueOrPK) || (!indexExists && uniqueOrPK))
        {
            if (m_wist.isSchemaObjectInDB(4, getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME), indexName, getVxxObjectType(), getEntryKey()))
            {
                m_wist.logImpact("0010",
                    "0002",
                    new VbztComment("2197",
                        constraintName2),
                    new VbztComment("1021"),
                    getVxxObjectType(),
                    getEntryKey());
            }
        }

    }

    void checkForJobTable()
    {
        // Tables whose names start with this prefix are flagged as an impact whenever they appear
        // in the work set.
        if (getObjectName().startsWith("VBZ$CHECKPOINT_SID"))
        {
            m_wist
                    .logImpact("0010",
                        "0002",
                        new VbztComment("2241"),
                        new VbztComment("1019"),
                        getVxxObjectType(),
                        getEntryKey());

        }
    }

    private void checkPartitionsForDropsEtc()
    {
        // Partitions are matched by name against the left object's list. The drop message records
        // the index j where the name was found. A drop of a name that is not in the list produces
        // no message.
        VbosPartitionedStorageImpl left = (VbosTableImpl) getVboDBObjectImpl();

        VbzuDiffEntryEnum parts = VbzuDiffCollection.getSubObjectIdEnumeration(getRightDiffs(), VbzuDiffSubobject.PARTITION);
        VbzuDiffEntry part = null;
        String partName;

        if (parts != null && left != null)
        {
            while (true)
            {
                part = parts.nextEntry();
                if (part == null)
                {
                    break;
                }
                partName = part.getSubObjectIdName();
                VbzuBoolDiffValue newPartExistence = (VbzuBoolDiffValue) VbzuDiffCollection.getScalarSubObjectAttribute(getRightDiffs(),
                    VbzuDiffSubobject.PARTITION, part.getSubObjectId(), VbzuDiffAttribute.EXISTENCE);
                if (newPartExistence != null)
                {
                    if (!newPartExistence.booleanValue())
                    {
                        //dropping
                        for (int j = 0; j < left.asmNumPartitions(); j++)
                        {
                            if (left.asmGetPartitionsName(j).equals(partName))
                            {
                                VbztDependencyMsg dpm = VbztDependencyMsg.createDropPartitionMsg(partName, j);
                                getDependencyMsgs().addElement(dpm);
                                break;
                            }
                        }
                    }
                    else
                    {
                        // we are adding
                        VbztDependencyMsg dpm = VbztDependencyMsg.createAddPartitionMsg(partName);
                        getDependencyMsgs().addElement(dpm);
                    }
                }
            }
        }
    }

    private void checkRefdColumnTypes(VbosTabConstraint foreignKeyAttrs)
    {
        // This assumes the referenced table has a work item. refdWI is used below without a null
        // check.
        VbztTableWorkItem refdWI = (VbztTableWorkItem) m_wist.findWorkItem(true, VbztWorkItem.vxxObjTypeToWorkItemString(13),
            foreignKeyAttrs.refdSchema, foreignKeyAttrs.refdTable, getVxxObjectType(), getEntryKey());

        int ourColCount = foreignKeyAttrs.columns.tableColumns.length;
        int refdColCount = foreignKeyAttrs.columns.refdColumns.length;

        // Columns are compared in pairs by position, so lists of unequal length cannot be paired
        // and no check is done.
        if (ourColCount != refdColCount)
        {
            VxxtTRACE.out("  Column list lengths do not match!");
            return;
        }

        for (int i = 0; i < ourColCount; i++)
        {

            String ourTableCol = foreignKeyAttrs.columns.tableColumns[i];
            String refdTableCol = foreignKeyAttrs.columns.refdColumns[i];

            boolean targetColExists = refdWI.willColumnExist(refdTableCol);

            if (willColumnExist(ourTableCol) && targetColExists)
            {
                VbztColumnInfo ourCol = getColumnInfo(ourTableCol);
                VbztColumnInfo refdCol = refdWI.getColumnInfo(refdTableCol);
                try
                {
                    // Data types must match
                    if (ourCol.m_datatype != refdCol.m_datatype)
                    {
                        m_wist
                                .logImpact("0010",
                                    "0002",
                                    new VbztComment("2124", foreignKeyAttrs.name, ourTableCol, refdTableCol, foreignKeyAttrs.refdSchema,
                                        foreignKeyAttrs.refdTable),
                                    new VbztComment("1020"),
                                    getVxxObjectType(),
                                    getEntryKey());
                    }

                    // before 8.0 the lengths of these datatypes must match too
                    else if (getVboDBObjectImpl().compareDBVersionTo("8.0") < 0 && ourCol.m_length != refdCol.m_length)
                    {
                        // Length mismatches are reported only for datatype codes 1 and 0, and only
                        // when the database version is below 8.0.
                        if (ourCol.m_datatype == 1 || ourCol.m_datatype == 0)
                        {
                            m_wist
                                    .logImpact("0010",
                                        "0002",
                                        new VbztComment("2124", foreignKeyAttrs.name, ourTableCol, refdTableCol, foreignKeyAttrs.refdSchema,
                                            foreignKeyAttrs.refdTable),
                                        new VbztComment("1020"),
                                        getVxxObjectType(),
                                        getEntryKey());
                        }
                    }
                }
                catch (VdbSQLException e)
                {
                    m_wist.logImpact("0009", "0002",
                    new VbztComment("2011", e.reason),
                    new VbztComment("1005"),
                    getVxxObjectType(), getEntryKey());

                    VxxtTRACE.stackTrace(e);

                }
                catch (VdbLostConnectionException e)
                {
                    m_wist.logImpact("0009", "0002",
                    new VbztComment("2012", e.reason),
                    new VbztComment("1005"),
                    getVxxObjectType(), getEntryKey());

                    VxxtTRACE.stackTrace(e);
                }

            }
        }
    }

    private void cloneTableData(VbztScript scr) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
    {
        // A copy is possible only when the data comes from a baseline or a source global name can
        // be resolved. When the name is null, no copy step is emitted at all.
        boolean fromBaseline = m_wist.isSourceSameAsDest();

        String cloneSrcGlblObjName = null;
        if (!fromBaseline)
        {
            cloneSrcGlblObjName = m_wist.getSourceGlobalName(getVxxObjectType(), getEntryKey(), true);
            // give up on clone if we cant get source clone
            if (cloneSrcGlblObjName == null)
            {
                return;
            }
        }
        // A direct copy is used unless LOB columns come from another source. In that case an
        // insert-select with commit is used, and only when the table has no LONG columns.
        if (fromBaseline || !hasLOBColumns())
        {
            // Do a direct copy of data into the new version of the table.
            scr.putStep(null, VbztScript.COPY_DATA, getCloneDataText(cloneSrcGlblObjName), VbztScript.NO_OP, null);
        }
        else
        {
            // LOB columns from another source: copy with insert select
            if (!fromBaseline)
            {
                if (noLongColumns())
                {
                    scr.startStep();
                    scr.bodyProceed(VbztScript.SQL, getInsertSelectCloneDataText(cloneSrcGlblObjName), VbztScript.COMMIT_STEP_FLAG, null);
                    scr.bodyRevert(VbztScript.NO_OP, null, 0, null);
                    scr.finishStep();
                    if (doIntermediateCommit())
                    {
                        m_wist.logImpact("0009", "0005", new VbztComment("2252"), new VbztComment("1096"), getVxxObjectType(), getEntryKey());
                    }
                }
                else
                {
                    m_wist.logImpact("0009", "0003",
                    new VbztComment("2251"),
                    new VbztComment("1058"),
                    getVxxObjectType(), getEntryKey());

                }
            }
        }
    }

    /**
     * Each result is recorded in the column info map. Adding a column creates an entry with
     * m_addingColumn set. Adding a column that is marked for drop turns the drop into an add.
     * Adding one that already exists sets m_columnExist. Dropping marks m_droppingColumn unless
     * dontUndeferDrop is set. Every path returns true, so callers learn of conflicts only through
     * logged impacts and m_columnExist.
     */
    protected boolean columnExistenceCheck(VbzuBoolDiffValue columnExists, String colName, boolean dontUndeferDrop)
    {
        if (columnExists != null)
        {
            VbztColumnInfo refdCol = getColumnInfo(colName);
            if (columnExists.booleanValue())
            {
                // its an add or rename....
                if (refdCol == null)
                {
                    // This is a placeholder entry with zero datatype and length values, created
                    // because the column was unknown before this add.
                    refdCol = new VbztColumnInfo(colName, 0, 0, 0);
                    refdCol.m_addingColumn = true;
                    putColumnInfo(colName, refdCol);
                }
                else if (refdCol.m_droppingColumn && !refdCol.m_addingColumn)
                {
                    // converting drop to add, set the add flag
                    refdCol.m_addingColumn = true;
                }
                else
                {
                    VbztComment reason = null;
                    if (!refdCol.m_droppingColumn)
                    {
                        reason = new VbztComment("2098", colName);
                    }
                    else
                    {
                        reason = new VbztComment("2099", colName);
                    }
                    m_columnExist = true;
                    m_wist.logImpact("0010", "0003",
                    reason,
                    new VbztComment("1016"), getVxxObjectType(), getEntryKey());
                    return true;

                }
            }
            else
            {
                if (refdCol == null)
                {
                    // we are trying to drop a column that we didnt know of. bad.
                    m_wist.logImpact("0010", "0003",
                    new VbztComment("2100", colName),
                    new VbztComment("1016"), getVxxObjectType(), getEntryKey());
                }
                else
                {
                    if (!refdCol.m_droppingColumn)
                    {
                        if (!dontUndeferDrop)
                        {
                            // mark the column entry to drop
                            refdCol.m_droppingColumn = true;
                        }
                    }
                    else
                    {
                        m_wist.logImpact("0010", "0003",
                        new VbztComment("2101", colName),
                        new VbztComment("1016"), getVxxObjectType(), getEntryKey());
                    }
                }

            }
        }
        return true;

    }

    private void createANewAddFKContraintLike(Vector bodySteps, Vector undoSteps, VbztTableWorkItem srcTableAttrs,
            VbosTableImpl realTable,
            VbosTabConstraint foreignKeyAttrs,
            String tableNameIn, boolean undeferFirst) throws VboInsufficientInitException,
            VdbLostConnectionException, VdbSQLException
    {
        String orgName = foreignKeyAttrs.name;
        String tmpName = orgName;
        String newName = orgName;
        // When moving online to the temp tablespace, undeferFirst picks whether the interim name
        // is used by the forward step or the undo step. Otherwise both get interim names: tmpName
        // is one step from the original, and newName is the interim name of tmpName.
        if (m_onlineUseTempTS)
        {
            if (undeferFirst)
            {
                tmpName = getReferencingInterimName(foreignKeyAttrs.name);
            }
            else
            {
                newName = getReferencingInterimName(foreignKeyAttrs.name);
            }
        }
        else
        {
            tmpName = getReferencingInterimName(foreignKeyAttrs.name);
            newName = getReferencingInterimName(tmpName);
        }
        short ordinal = foreignKeyAttrs.ordinal;
        boolean isNew = foreignKeyAttrs.isNew;
        String name = foreignKeyAttrs.name;
        String refdTable = foreignKeyAttrs.refdTable;
        boolean disable = foreignKeyAttrs.disable;
        boolean noValidate = foreignKeyAttrs.noValidate;

        // lie about the newness to force its inclusion in the text
        foreignKeyAttrs.ordinal = -1;
        foreignKeyAttrs.isNew = true;
        // add the constraint disabled and without validation
        foreignKeyAttrs.disable = true;
        foreignKeyAttrs.noValidate = true;
        // rename to the tmp name and point it at the given table
        foreignKeyAttrs.name = tmpName;
        foreignKeyAttrs.refdTable = tableNameIn;
        // ONLY_ADD_CONSTRAINTS output depends on the fields just overwritten. This text adds a
        // disabled, non-validated copy named tmpName that references tableNameIn instead of the
        // original referenced table.
        String tmpAdd = realTable.doSQLText(VboDBObjectImpl.SHOW_SQL, VbosTableImpl.ONLY_ADD_CONSTRAINTS);
        // rename to the final name
        foreignKeyAttrs.name = newName;
        String tmpDrop = realTable.doSQLText(VboDBObjectImpl.SHOW_SQL, VbosTableImpl.ONLY_ADD_CONSTRAINTS);
        bodySteps.addElement(tmpAdd);
        undoSteps.addElement(tmpDrop);

        // restore the original constraint attributes
        foreignKeyAttrs.refdTable = refdTable;
        foreignKeyAttrs.noValidate = noValidate;
        foreignKeyAttrs.name = name;
        foreignKeyAttrs.isNew = isNew;
        foreignKeyAttrs.ordinal = ordinal;
        foreignKeyAttrs.disable = disable;

    }

    public void createDependencyCheck(VbztTranslator vTran)
    {
        handleAllFKs(vTran);
    }

    private void createDependentObjects(String newTableNameIn, Vector bodySteps, Vector undoSteps,
            String oldSchemaSpec, String oldObjectSpec, boolean undeferFirst)
        throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
    {
        try
        {

            Vector depentents = getDependents();

            String spaceSpec = getScratchTablespace();

            Enumeration t = depentents.elements();
            while (t.hasMoreElements())
            {
                VboxDependRow depRow;
                depRow = (VboxDependRow) t.nextElement();
                int type = VxxTypeConstants.typeNameToIndex(depRow.getType());
                String depSchem = depRow.getSchema();
                String depName = depRow.getName();
                String depReason = depRow.getReason();
                String wiClass = VbztWorkItem.vxxObjTypeToWorkItemString(type);
                // This compares by reference, not by equals. It skips only when
                // vxxObjTypeToWorkItemString returns that same String instance, so a built copy
                // with equal content would not be skipped.
                if (wiClass == "Unknown_class")
                {
                    continue;
                }

                // dependent index
                if (type == 4 && (!oldSchemaSpec.equals(depSchem) || !oldObjectSpec.equals(depName)))
                {
                    // findWorkItem may return null
                    VbztIndexWorkItem refdIndex = (VbztIndexWorkItem) m_wist.findWorkItem(
                        !m_wist.isBaseline(), wiClass, depSchem, depName, getVxxObjectType(), getEntryKey());
                    // refdIndex is dereferenced with no null check, so a missing work item throws
                    // NullPointerException here. The same holds for the trigger and table branches
                    // below.
                    VbosIndexImpl vboRefdIndex = (VbosIndexImpl) refdIndex.getVboDBObjectImpl();
                    if (vboRefdIndex != null)
                    {

                        boolean wasPartitioned = ((VbosPartitionedStorageImpl) vboRefdIndex).asmIsPartitioned();

                        if (!undeferFirst)
                        {

                            // When not undeferring first, the index's pending diffs are applied to
                            // its object and then cleared. This stops them from being applied a
                            // second time later.
                            refdIndex.applyDiffs(refdIndex.getRightDiffs());
                            refdIndex.setRightDiffs(null);

                            refdIndex.addIndexToTablespace(getScratchTablespace(), undeferFirst);

                        }
                        else
                        {
                            if (m_onlineUseTempTS)
                            {
                                vboRefdIndex.setTablespace(spaceSpec);
                                ((VbosPartitionedStorageImpl) vboRefdIndex).asmSetUnpartitioned(true);
                                refdIndex.addIndexToTablespace(getScratchTablespace(), undeferFirst);
                            }
                        }

                        // save original on table to restore afterwards
                        String orgOnTable = vboRefdIndex.getOnObject();
                        String orgObjectName = ((VbosSchemaObjectImpl) vboRefdIndex).getObjectName();

                        // get the text on the new table with the interim name
                        vboRefdIndex.setOnObjectOnly(newTableNameIn);
                        ((VbosSchemaObjectImpl) vboRefdIndex).setObjectName(getInterimName(orgObjectName));
                        // The before text is the index on the new table under an interim name. The
                        // partition flag is then restored, and revert() is called before the after
                        // text is built from the original definition.
                        String beforeString = refdIndex.getDefinitionText();
                        // revert to the original partitioning status
                        ((VbosPartitionedStorageImpl) vboRefdIndex).asmSetUnpartitioned(!wasPartitioned);
                        vboRefdIndex.revert();
                        if (!undeferFirst)
                        {
                            if (m_onlineUseTempTS)
                            {
                                vboRefdIndex.setTablespace(spaceSpec);
                                ((VbosPartitionedStorageImpl) vboRefdIndex).asmSetUnpartitioned(true);
                            }
                        }

                        String afterString = refdIndex.getDefinitionText();
                        ((VbosPartitionedStorageImpl) vboRefdIndex).asmSetUnpartitioned(!wasPartitioned);
                        vboRefdIndex.revert();

                        bodySteps.addElement(beforeString);
                        undoSteps.addElement(afterString);

                        // The on-object is restored only after both texts are generated. Restoring
                        // it earlier would put the original table into the before text.
                        vboRefdIndex.setOnObjectOnly(orgOnTable);

                    }
                    else
                    {
                        VxxtTRACE.out("Index object impl null");
                    }
                }

                // dependent trigger on this table
                else if (type == 15 && depReason == "ON_OBJECT")
                {
                    // findWorkItem may return null
                    VbztTriggerWorkItem refdObject = (VbztTriggerWorkItem) m_wist.findWorkItem(
                        !m_wist.isBaseline(), wiClass, depSchem, depName, getVxxObjectType(), getEntryKey());
                    VbosTriggerImpl vboRefdObject = (VbosTriggerImpl) refdObject.getVboDBObjectImpl();
                    if (vboRefdObject != null)
                    {

                        // save original on table to restore afterwards
                        String orgOnTable = vboRefdObject.getOnTable();
                        String orgObjectName = ((VbosSchemaObjectImpl) vboRefdObject).getObjectName();

                        // get the text on the new table with the interim name
                        vboRefdObject.setOnTable(newTableNameIn);
                        ((VbosSchemaObjectImpl) vboRefdObject).setObjectName(getInterimName(orgObjectName));
                        String beforeString = refdObject.getDefinitionText();

                        ((VbosSchemaObjectImpl) vboRefdObject).setObjectName(orgObjectName);
                        String afterString = refdObject.getDefinitionText();

                        bodySteps.addElement(beforeString);
                        undoSteps.addElement(afterString);

                        vboRefdObject.setOnTable(orgOnTable);

                    }
                    else
                    {
                        VxxtTRACE.out("Trigger object impl null");
                    }
                }

                // dependent table referencing this one with a foreign key
                else if (type == 13)
                {
                    // findWorkItem may return null
                    VbztTableWorkItem refdObject = (VbztTableWorkItem) m_wist.findWorkItem(
                        !m_wist.isBaseline(), wiClass, depSchem, depName, getVxxObjectType(), getEntryKey());

                    // A table referencing itself through a foreign key is skipped.
                    if (refdObject == this)
                    {
                        continue;
                    }

                    VbosTableImpl vboRefdObject = (VbosTableImpl) refdObject.getVboDBObjectImpl();
                    if (vboRefdObject != null)
                    {

                        VbosTabConstraint refdFKAttrs = vboRefdObject.getConstraint(depRow.getFKName());

                        // lock the referencing table
                        String lookString = "\"" + depSchem + "\".\"" + depName + "\"";
                        lookString = getLockTableSQL(lookString);
                        bodySteps.addElement(lookString);
                        undoSteps.addElement(lookString);

                        createANewAddFKContraintLike(bodySteps, undoSteps, refdObject, vboRefdObject, refdFKAttrs, newTableNameIn,
                            undeferFirst);

                    }
                }

            }

        }
        catch (VboInitFailureException e)
        {
            m_wist.logImpact("0009", "0002",
            new VbztComment("0008", e.toString()), new VbztComment("1008"), getVxxObjectType(), getEntryKey());

            VxxtTRACE.stackTrace(e);

        }
    }

   protected void disableEnableFKMsg(String fkName, String msgId, boolean soft, VbztTranslator agent)
   {
      // The test uses == on strings, so it holds only when msgId is the same String instance as
      // this literal; an equal string built elsewhere goes to the else branch and logs an impact.
      if (msgId == "FK_REF_OBJECT")
      {
         agent.findOrCreateForeignConstraint(this);
         VbzuDiffCollection rightDiffs = getRightDiffs();
         VbzuDiffCollection prelude = getFKPreludeDiffs();
         VbzuDiffSubobjectId constraintId = new VbzuDiffSubobjectId(fkName);
         // If the new/changed ENABLED status is set by a dependency message then ignore.
         //
         if (VbzuDiffCollection.getScalarSubObjectAttribute(
                                   prelude, VbzuDiffSubobject.CONSTRAINT,
                                   constraintId, VbzuDiffAttribute.ENABLED,
                                   2) != null)
            return;
         // If an existence change is logged in the prelude, or else on the
         // right side, drop and re-create the constraint instead.
         //
         VbzuBoolDiffValue prevExisting =
            (VbzuBoolDiffValue) VbzuDiffCollection.getScalarSubObjectAttribute(
               prelude, VbzuDiffSubobject.CONSTRAINT,
               constraintId, VbzuDiffAttribute.EXISTENCE,
               2);
         // The prelude is checked first, so an existence change logged there takes precedence over
         // one on the right side.
         if (prevExisting == null)
            prevExisting =
               (VbzuBoolDiffValue) VbzuDiffCollection.getScalarSubObjectAttribute(
                  rightDiffs, VbzuDiffSubobject.CONSTRAINT,
                  constraintId, VbzuDiffAttribute.EXISTENCE,
                  2);
         // Any existence change, true or false, sends the constraint through drop and re-create,
         // and no disabling diff is added.
         if (prevExisting != null)
         {
            dropCreateFKMsg(fkName, msgId, soft, agent);
            return;
         }
         // Add a disabling diff for this constraint to the prelude.
         //
         VbzuDiffEntry enableEntry = new VbzuDiffEntry(
            VbzuDiffAttribute.ENABLED, VbzuDiffSubobject.CONSTRAINT,
            constraintId, VbzuBoolDiffValue.FALSE);
         // The disabling entry goes into the prelude before the soft/right-diff test, so it is
         // added even when the block below is skipped.
         insertFKPreludeDiffs(enableEntry);      
         // Only when there are right diffs for this fkName or we are not soft.
         //
         if ((VbzuDiffCollection.getScalarSubObjectAttribute(
                 rightDiffs, VbzuDiffSubobject.CONSTRAINT,
                 constraintId, VbzuDiffAttribute.ANY,
                 2) != null) || (! soft))
         {
            // Without a right side ENABLED diff for this constraint, note it in
            // the prelude when soft or log the impact otherwise.  Then move the
            // constraint's right diffs to the wrapup diffs when soft, removing
            // them from the right diffs either way.
            //     
            if (VbzuDiffCollection.getScalarSubObjectAttribute(
                      rightDiffs, VbzuDiffSubobject.CONSTRAINT,
                      constraintId, VbzuDiffAttribute.ENABLED,
                      2) == null)
            {
               // The soft path only records a prelude comment; the hard path logs an impact
               // against this table's work item.
               if (soft)
               {
                  addFKPreludeComment(new VbztComment("3123", fkName));
               }
               else
               {
                  agent.logImpact(
                     "0010", "0003",
                     new VbztComment("2164", fkName),
                     new VbztComment("1061"),
                     getVxxObjectType(), getEntryKey());
               }
            }
            // The enumeration is taken by the constraint name alone, so it yields every right side
            // diff for this constraint, whatever the attribute.
            VbzuDiffEntryEnum fkDiffs =
               VbzuDiffCollection.getSubObjectEnumeration(
                  rightDiffs,
                  VbzuDiffSubobject.CONSTRAINT,
                  new VbzuDiffSubobjectId(fkName));
            if (fkDiffs != null)
            {
                for (VbzuDiffEntry fkEntry = fkDiffs.nextEntry();
                     fkEntry != null;
                     fkEntry = fkDiffs.nextEntry())
                {
                    // Each entry is removed from the right diffs whether or not it is moved. When
                    // soft, it is copied into the wrapup diffs first, so soft moves the entries
                    // and hard discards them.
                    if (soft)
                    {
                      insertFKWrapupDiffs(fkEntry);
                    }
                    ((VbzuBtreeEnum)fkDiffs).removeCurrentElement();
                }
             }
             // When not soft, the same entry that disabled the constraint in the prelude is also
             // added to the wrapup diffs. The constraint's right diffs were already removed.
             if (!soft)
                insertFKWrapupDiffs(enableEntry);
         }
      }
      else
      {
         // Any reason other than the exact "FK_REF_OBJECT" instance is not handled here and is
         // only logged as an impact.
         agent.logImpact(
            "0009", "0002",
            new VbztComment("2017", fkName),
            new VbztComment("1017"),
            getVxxObjectType(), getEntryKey());
      }
   }
   /**
    * Builds this table's dependency messages. A repair-rows item gets only the repair message.
    * Otherwise messages come from the rename, column drops or renames, UNIQUE/PRIMARY constraints
    * that are dropped and re-created, and column datatype changes.
    */
   protected void doAlterDependencyMessages()
   {
      if (getRepairRows())
      {
         VbztDependencyMsg msg =
            VbztDependencyMsg.createRepairRowsMsg(getOldDBObjectId().getSchema(),
                                                  getOldDBObjectId().getName());
         getDependencyMsgs().addElement(msg);
         
      }
      else
      {
         VbzuDBObjectId oldDBO = getOldDBObjectId();
         VbzuDBObjectId newDBO = getNewDBObjectId();
         // The identities differ exactly when compareTo is nonzero, and only then is a rename
         // message added.
         if ((oldDBO.compareTo(newDBO)==0?false:true))
         {
             VbztDependencyMsg msg =
                 VbztDependencyMsg.createRenameMsg(oldDBO, newDBO);
              getDependencyMsgs().addElement(msg);
              checkForJobTable();
         }
         if (m_alterDropColumn || m_alterRenameColumn)
         {
             checkForJobTable();
             // SQL and lost-connection failures during the column check are dropped here, so the
             // messages after it are still built.
             try
             {
                checkColumnsForDropsRenamesAndDatatype(m_wist);
             }
             catch (VdbSQLException e4)
             {
             }
             catch (VdbLostConnectionException e5)
             {
             }
         }
         VbosTableImpl vto = (VbosTableImpl) getVboDBObjectImpl();
         // A table with no vbo impl skips the constraint work, and also skips the datatype work
         // further down.
         if (m_alterDropCreate && vto != null)
         {
            // For each constraint with right side diffs, get the constraint type
            // from the vbo impl.  If UNIQUE or PRIMARY then build dependency
            // messages about this change.
            //
            VbzuDiffEntryEnum constraintEnum =
                  VbzuDiffCollection.getSubObjectIdEnumeration(
                     getRightDiffs(), VbzuDiffSubobject.CONSTRAINT);
            if (constraintEnum != null)
            {
               VbosTabConstraint tc;
               // The first entry is read outside the try, so only failures from the loop body
               // reach the handlers below.
               VbzuDiffEntry entry = constraintEnum.nextEntry();
               String constraintName;
               try
               {
                  for (;
                       entry != null;
                       entry = constraintEnum.nextEntry())
                  {
                     constraintName = entry.getSubObjectId().getName();
                     tc = vto.getConstraint(constraintName);
                     // Only constraints whose impl type is UNIQUE or PRIMARY are handled. Names
                     // with right diffs but no impl constraint are skipped.
                     if (tc != null &&
                         (tc.type.equals("UNIQUE") || tc.type.equals("PRIMARY")))
                     {
                        // Build dependency messages
                        //
                        VboxDependRow dRow;
                        int depType;
                        String dObjSchema;
                        String dObjName;
                        String fkName;
                        String msgId;
                        // Stays true unless a right side EXISTENCE diff supplies a value. The
                        // dropUKMsg call further down uses it.
                        boolean existence = true;
                        VboxUniqueDepend tfd = new VboxUniqueDepend(m_wist.getSession());
                        tfd.getDependents(constraintName, getSchemaName());
                        Vector dependents = getDependents();
                        // Dependents found for this constraint are added to the vector from
                        // getDependents(), so the loop below also walks any rows already in it.
                        VboxDependRow.addToDependVector(dependents, tfd);
                        for (Enumeration dentEnum = dependents.elements();
                             dentEnum.hasMoreElements();)
                        {
                           dRow = (VboxDependRow) dentEnum.nextElement();
                           depType = VxxTypeConstants.typeNameToIndex(dRow.getType());
                           dObjSchema = dRow.getSchema();
                           dObjName = dRow.getName();
                           // The result of isHard() is not used here.
                           dRow.isHard();
                           fkName = dRow.getFKName();
                           msgId = dRow.getReason();
                           // Type index 13 is the kind whose dependents are handled as foreign
                           // keys through a VbztTableWorkItem lookup.
                           if (depType == 13)
                           {
                              VbztTableWorkItem wi = (VbztTableWorkItem) m_wist.findWorkItem(
                                 ! m_wist.isBaseline(),
                                 "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                                 dObjSchema,
                                 dObjName,
                                 getVxxObjectType(), getEntryKey());
                              // Like disableEnableFKMsg, this is a reference comparison against
                              // the literal and not a content comparison.
                              if ((wi != null) && (msgId == "FK_REF_OBJECT"))
                              {
                                 VbzuDiffValue enabledDiff =
                                    VbzuDiffCollection.getScalarSubObjectAttribute(
                                       getRightDiffs(), entry.getSubObjectType(),
                                       entry.getSubObjectId(), VbzuDiffAttribute.ENABLED);
                                 boolean needDropCreate = true;
                                 if (enabledDiff != null)
                                 {
                                    wi.disableEnableFKMsg(fkName, msgId,
                                                          ((VbzuBoolDiffValue) enabledDiff).booleanValue(),
                                                          m_wist);
                                    // An ENABLED diff alone needs no drop/create.
                                    VbzuDiffEntryEnum attrEnum =
                                       VbzuDiffCollection.getScalarSubObjectAttributeEnum(
                                          getRightDiffs(), entry.getSubObjectType(),
                                          entry.getSubObjectId());
                                    if (attrEnum != null)
                                    {
                                       // The first attribute is skipped. A null second entry means
                                       // exactly one attribute, the ENABLED diff, so a drop/create
                                       // is not needed.
                                       attrEnum.nextEntry();
                                       if (attrEnum.nextEntry() == null)
                                          needDropCreate = false;
                                    }
                                 }
                                 if (needDropCreate)
                                 {
                                    VbzuDiffValue existenceDiff =
                                       VbzuDiffCollection.getScalarSubObjectAttribute(
                                          getRightDiffs(), entry.getSubObjectType(),
                                          entry.getSubObjectId(), VbzuDiffAttribute.EXISTENCE);
                                    if (existenceDiff != null)
                                    {
                                       // This value also overwrites existence for the dropUKMsg
                                       // call below, including on later dependents.
                                       existence = ((VbzuBoolDiffValue) existenceDiff).booleanValue();
                                       wi.dropCreateFKMsg(fkName, msgId, existence, m_wist);
                                    }
                                    else
                                    {
                                       wi.dropCreateFKMsg(fkName, msgId, true, m_wist);
                                    }
                                 }
                                 // Links the dependent's foreign key node under this table's
                                 // unique constraint node in the dependency tree.
                                 VbztConstraintNode ukNode = m_wist.findOrCreateUniqueConstraint(this);
                                 m_wist.findOrCreateForeignConstraint(wi).addToDependencyTree(ukNode);
                              }
                           }
                        }
                        tfd.getDependencies(constraintName, getSchemaName());
                        Vector dependencies = VboxDependRow.getDependVector(tfd);
                        // A unique constraint is expected to be backed by exactly one index. Any
                        // other count is only traced, and no index message is sent.
                        if (dependencies.size() == 1)
                        {
                           dRow = (VboxDependRow) dependencies.elementAt(0);
                           depType = VxxTypeConstants.typeNameToIndex(dRow.getType());
                           msgId = dRow.getReason();
                           // Type index 4, with reason UNIQUE, marks the single dependency as the
                           // backing index.
                           if (depType == 4 && msgId != null && msgId.equals("UNIQUE"))
                           {
                              dObjSchema = dRow.getSchema();
                              dObjName = dRow.getName();
                              VbztIndexWorkItem wi = (VbztIndexWorkItem) m_wist.findWorkItem(
                                 ! m_wist.isBaseline(),
                                 "oracle.sysman.vbz.vbzt.VbztIndexWorkItem",
                                 dObjSchema,
                                 dObjName,
                                 getVxxObjectType(), getEntryKey());
                              if (wi != null)
                              {
                                 indexBeingDroppedMsg(constraintName,
                                                      "UNIQUE", 
                                                      false,
                                                      m_wist, wi);
                                 // Check if the constraint is marked as DEFERRABLE.  If so then add
                                 // a message.
                                 VbzuDiffValue deferrableDiff =
                                      VbzuDiffCollection.getScalarSubObjectAttribute(
                                         getUKWrapupDiffs(), VbzuDiffSubobject.CONSTRAINT,
                                         entry.getSubObjectId(), VbzuDiffAttribute.DEFERRABLE);
                                 if (deferrableDiff != null)
                                 {
                                    VbztDependencyMsg msg =
                                       VbztDependencyMsg.createConstraintDeferrableMsg(
                                          constraintName, ((VbzuBoolDiffValue) deferrableDiff).booleanValue());
                                    getDependencyMsgs().addElement(msg);
                                    // The loop has no null check, so getPrimKeyConsCols() must
                                    // return an array, which may be empty.
                                    String primKeyConsCols[] = vto.getPrimKeyConsCols();
                                    for (int i=0; i<primKeyConsCols.length; i++)
                                    {
                                       // For primary key columns that are not NOT NULL,
                                       // remove a right side NULL_CONSTRAINT diff whose
                                       // new value is true.
                                       if (! m_wist.isColumnNotNull(
                                                getSchemaName(), getObjectName(), primKeyConsCols[i]))
                                       {
                                          // The trailing 2 selects the same diff side used in the
                                          // other lookups with 2. Only an entry whose new value is
                                          // true is removed.
                                          VbzuDiffEntry existEntry = VbzuDiffCollection.getScalarSubObjectEntry(
                                                getRightDiffs(),
                                                VbzuDiffSubobject.COLUMN,
                                                new VbzuDiffSubobjectId(primKeyConsCols[i]),
                                                VbzuDiffAttribute.NULL_CONSTRAINT,
                                                2);
                                          if (existEntry != null &&
                                              ((VbzuBoolDiffValue) existEntry.getNewValue()).booleanValue())
                                          {
                                             getRightDiffs().remove(existEntry);
                                          }
                                       }
                                    }
                                 }
                                 // Sent for every matched index, whether or not a DEFERRABLE diff
                                 // was found.
                                 wi.dropUKMsg(constraintName, existence, msgId, m_wist);
                              }
                           }
                        }
                        else
                        {
                           VxxtTRACE.out(new StringBuffer("Unique constraint ").
                              append(constraintName).
                              append(" implemented by ").
                              append(dependencies.size()).
                              append(" indexes, should be 1.").toString());
                        }
                        // Snapshot log dependents are reached only through the new primary key, or
                        // through the old one when the PK is being dropped.
                        if (constraintName.equals(getPrimaryKeyName()) ||
                           (getDroppingPK() && constraintName.equals(getOldPKName())))
                        {
                           VboxPrimaryDepend pfd =
                              new VboxPrimaryDepend(m_wist.getSession());
                           pfd.getDependents(constraintName, getSchemaName());
                           for (Enumeration dentEnum = VboxDependRow.getDependVector(pfd).elements();
                                dentEnum.hasMoreElements();)
                           {
                              dRow = (VboxDependRow) dentEnum.nextElement();
                              depType = VxxTypeConstants.typeNameToIndex(dRow.getType());
                              dObjSchema = dRow.getSchema();
                              dObjName = dRow.getName();
                              dRow.isHard();
                              msgId = dRow.getReason();
                              if (depType == 33)
                              {
                                 // Use the primary key name from the right table for
                                 // the log rebuild scripts.
                                 //
                                 String intoName = constraintName;
                                 // Example: the old key PK_A with the right table's key PK_B gives
                                 // PK_B to the log, so the rebuild script uses the new name.
                                 if (getPrimaryKeyName() != null)
                                    intoName = getPrimaryKeyName();
                                 VbztWorkItem wi = m_wist.findWorkItem(
                                    ! m_wist.isBaseline(),
                                    "oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem",
                                    dObjSchema,
                                    dObjName,
                                    getVxxObjectType(), getEntryKey());
                                 // This is also a reference comparison, so only the exact
                                 // "SNAPSHOT_LOG" instance sends the message.
                                 if ((wi != null) && (msgId == "SNAPSHOT_LOG"))
                                 {
                                    wi.dropCreateFKMsg(intoName, msgId, true,m_wist);
                                 }
                              }
                           } 
                        }
                     }
                  }
               }
               catch (VdbSQLException e6)
               {
                  // Every failure abandons the rest of the constraint loop. Each one is logged as
                  // an impact against this table and traced.
                  m_wist.logImpact(
                     "0009", "0002",
                     new VbztComment("2011", e6.reason),
                     new VbztComment("1005"),
                     getVxxObjectType(), getEntryKey());
                  VxxtTRACE.stackTrace(e6);
               }
               catch (VdbLostConnectionException e7)
               {
                  m_wist.logImpact(
                     "0009", "0002",
                     new VbztComment("2012", e7.reason),
                     new VbztComment("1005"),
                     getVxxObjectType(), getEntryKey());
                  VxxtTRACE.stackTrace(e7);
               }
               catch (VboInsufficientInitException e8)
               {
                  m_wist.logImpact(
                     "0009", "0002",
                     new VbztComment("0008", "2123"),
                     new VbztComment("1005"),
                     getVxxObjectType(), getEntryKey());
                  VxxtTRACE.stackTrace(e8);
               }
            }
         }
         // Done with the drop-create logic.
         //
         if (amModifyingColumnDatatypes() && vto != null)
         {
            // Tell dependent snapshot logs about column datatype changes,
            // then check the cluster columns.
            //
            try
            {
               // The column dependents are fetched once per table and reused for every changed
               // column below.
               VboxTableColDepend tfd = new VboxTableColDepend(m_wist.getSession());
               tfd.getDependents(getObjectName(), getSchemaName());
               Vector dependents = VboxDependRow.getDependVector(tfd);
               VbzuDiffEntryEnum columnEnum =
                     VbzuDiffCollection.getSubObjectIdEnumeration(
                        getRightDiffs(), VbzuDiffSubobject.COLUMN);
               if (columnEnum != null)
               {
                  VbzuDiffEntry entry;
                  VbzuDatatypeDiffValue datatypeDiffValue;
                  String columnName;
                  boolean pkCol;
                  for (entry = columnEnum.nextEntry();
                       entry != null;
                       entry = columnEnum.nextEntry())
                  {
                     columnName = entry.getSubObjectId().getName();
                     datatypeDiffValue =
                        (VbzuDatatypeDiffValue) VbzuDiffCollection.getScalarSubObjectAttribute(
                           getRightDiffs(), VbzuDiffSubobject.COLUMN,
                           entry.getSubObjectId(), VbzuDiffAttribute.COLUMN_DATATYPE);
                     if (datatypeDiffValue != null)
                     {
                        pkCol = isPrimaryKeyColumn(columnName);
                        // Build dependency messages
                        VboxDependRow dRow;
                        int depType;
                        String dObjSchema;
                        String dObjName;
                        for (Enumeration dentEnum = dependents.elements();
                             dentEnum.hasMoreElements();)
                        {
                           dRow = (VboxDependRow) dentEnum.nextElement();
                           depType = VxxTypeConstants.typeNameToIndex(dRow.getType());
                           dObjSchema = dRow.getSchema();
                           dObjName = dRow.getName();
                           dRow.isHard();
                           // Type index 33 marks a snapshot log dependent, which is told whether
                           // the changed column is in the primary key.
                           if (depType == 33)
                           {
                              String type = pkCol ? "PK_COLUMN" : "NON_PK_COLUMN";
                              VbztWorkItem wi = m_wist.findWorkItem(
                                 ! m_wist.isBaseline(),
                                 "oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem",
                                 dObjSchema,
                                 dObjName,
                                 getVxxObjectType(), getEntryKey());
                              if (wi != null)
                              {
                                 wi.changeColumnDatatypeMsg(columnName, datatypeDiffValue.toString(), type,
                                                            m_wist);
                              }
                           }
                        }
                     }
                  }
               }
               // Runs even when there are no column diffs, as long as datatypes are being
               // modified.
               checkClusterColumnList(vto.getCluster(), 
                                      vto.getClusterSchema(),
                                      vto.getCurrentClusterColumns());
            }
            catch (VdbSQLException e6)
            {
               m_wist.logImpact(
                  "0009", "0002",
                  new VbztComment("2011", e6.reason),
                  new VbztComment("1005"),
                  getVxxObjectType(), getEntryKey());
               VxxtTRACE.stackTrace(e6);
            }
            catch (VdbLostConnectionException e7)
            {
               m_wist.logImpact(
                  "0009", "0002",
                  new VbztComment("2012", e7.reason),
                  new VbztComment("1005"),
                  getVxxObjectType(), getEntryKey());
               VxxtTRACE.stackTrace(e7);
            }
            catch (VboInsufficientInitException e8)
            {
               m_wist.logImpact(
                  "0009", "0002",
                  new VbztComment("0008", "2123"),
                  new VbztComment("1005"),
                  getVxxObjectType(), getEntryKey());
               VxxtTRACE.stackTrace(e8);
            }
         }
     }
   }
   /**
    * Adds column rename, datatype and drop messages for one column. The rename is also recorded
    * with putNewColumnName.
    */
   private void doDependentColumns(
      String columnName,
      VbzuStringDiffValue newNameValue,
      VbzuBoolDiffValue existentialDiffValue,
      VbzuDatatypeDiffValue datatypeDiffValue,
      VbztTranslator agent)
         throws VdbSQLException, VdbLostConnectionException
   {
      String newColumnName = null;
      boolean alterRenameColumn = false;
      // A false existence value means the column is dropped, a true one that it is created. A null
      // value means neither.
      boolean alterDropColumn = (existentialDiffValue != null &&
                                 ! existentialDiffValue.booleanValue());
      boolean alterDropCreateColumn = (existentialDiffValue != null && 
                                       existentialDiffValue.booleanValue());
      if (newNameValue != null)
      {
         newColumnName = newNameValue.stringValue();
         alterRenameColumn = true;
      }
      if (alterRenameColumn)
      {
         putNewColumnName(columnName, newColumnName);
         VbztDependencyMsg msg = VbztDependencyMsg.
            createRenameColumnMsg(columnName, newColumnName);
         getDependencyMsgs().addElement(msg);
      }
      // No datatype message is sent when the column is being created, since a new column has no
      // old type for dependents.
      if (datatypeDiffValue != null && ! alterDropCreateColumn)
      {
         VbztDependencyMsg msg = 
            VbztDependencyMsg.createColumnDatatypeMsg(columnName, datatypeDiffValue.toString());
         getDependencyMsgs().addElement(msg);
      }
      if (alterDropColumn)
      {
         VbztDependencyMsg msg = VbztDependencyMsg.createDropColumnMsg(columnName);
         getDependencyMsgs().addElement(msg);
      }
   }
   /**
    * After the base init, in non-baseline mode, a partitioned table logs an impact when the
    * database does not support partitioning.
    */
   void doExemplarSpecificInit()
      throws VboInitFailureException, VboInsufficientInitException
   {
      super.doExemplarSpecificInit();
      // The impl is cast to VbosTableImpl and held as its partitioned-storage supertype, which
      // provides the partition checks.
      VbosPartitionedStorageImpl vto = (VbosTableImpl) getVboDBObjectImpl();
      if (vto != null)
      {
         if (! m_wist.isBaseline() && vto.asmIsPartitioned() &&
             ! vto.isPartitionSupportedByDB())
         {
            m_wist.logImpact(
               "0010", "0003",
               new VbztComment("2110"),
               new VbztComment("1041"),
               getVxxObjectType(), getEntryKey());
         }
      }
   }
   /**
    * Intermediate commits happen only for a positive commit interval; zero or a negative value
    * means none.
    */
   protected boolean doIntermediateCommit()
   {
      return (getCommitInterval() > 0);
   }
   /**
    * Returns the left column as a quoted select item. Between CHAR/VARCHAR2 and NCHAR/NVARCHAR2 it
    * is wrapped in TRANSLATE ... USING, aliased to its own name.
    */
   private String doNLSTranslate(
      VbosTabColumn leftColumn,
      VbosTabColumn rightColumn,
      boolean useNewRightType)
   {
      // Build the select expression for a column, translating between the
      // database and national character sets where the datatypes require it.

      boolean leftIsNational =
         (leftColumn.datatype.equals("NCHAR") ||
          leftColumn.datatype.equals("NVARCHAR2"));

      // A datatype is national or char, never both. Any other type, such as NUMBER, is neither and
      // is selected as is.
      boolean leftIsChar = (leftIsNational) ? false :
         (leftColumn.datatype.equals("CHAR") ||
          leftColumn.datatype.equals("VARCHAR2"));

      boolean rightIsNational =
         (rightColumn.datatype.equals("NCHAR") ||
          rightColumn.datatype.equals("NVARCHAR2"));

      boolean rightIsChar = (rightIsNational) ? false :
         (rightColumn.datatype.equals("CHAR") ||
          rightColumn.datatype.equals("VARCHAR2"));

       // The char-to-national translation is skipped when useNewRightType is set. The
       // national-to-char case below has no such switch.
       if (leftIsChar && rightIsNational && (! useNewRightType))
       {
          return new StringBuffer("TRANSLATE(\"").
              append(leftColumn.name).
              append("\" USING NCHAR_CS) \"").
              append(leftColumn.name).
              append("\"").toString();
       }
       else if (leftIsNational && rightIsChar)
       {
          return new StringBuffer("TRANSLATE(\"").
             append(leftColumn.name).
             append("\" USING CHAR_CS) \"").
             append(leftColumn.name).
             append("\"").toString();
       }
       else
       {
          return new StringBuffer("\"").
             append(leftColumn.name).
             append("\"").toString();
       }
   }

    /**
     * Method doObjectSpecific.
     * 
     * @param current
     * @param original
     */
    protected void doObjectSpecific(VbzuDBObjectId current, VbzuDBObjectId original)
            throws VdbSQLException, VdbLostConnectionException {

        // XML type tables get no object-specific checks at all; none of the steps below run for
        // them.
        if (m_isXMLTypeTable) {
            return;
        }

        // A schema change moves the table away from its referencing foreign keys, so all of them
        // are reconsidered.
        if (!current.getSchema().equals(original.getSchema())) {
            handleAllFKs(m_wist);
        }

        if (m_repairRows) {
            handleAllCKs(m_wist);
        }

        // Column, partition and cluster checks are skipped for a baseline.
        if (!m_wist.isBaseline()) {
            checkColumnsForDropsRenamesAndDatatype(m_wist);
            checkPartitionsForDropsEtc();

            if (getState() == 1) {
                checkClustersForDrops();
            }
        }
    }

    /**
     * @return the grant statements to replay during online redefinition
     */
    private Vector doOnlineGrants() {
        Vector retlist = new Vector();

        VbztGrant grantVbx;

        // Iterates from the last grant to the first, so the returned statements are in reverse
        // order of m_grants.
        for (int i = ((Vector)m_grants).size() - 1; i >= 0; i--) {
            grantVbx = (VbztGrant)((Vector)m_grants).elementAt(i);

            // Only grants whose exemplar state is 2 are replayed; every other state is skipped.
            if (VbozExemplarImpl.getGrantInfo(grantVbx).state == 2) {
                grantVbx.getGrantId();

                // Grants where grantee and grantor resolve to the same name are left out; only
                // grants to another user are replayed.
                if (!grantVbx.getGranteeName(true, m_wist).equals(grantVbx.getGrantorName(true, m_wist))) {
                    String grantsql = grantVbx.getSQL(true, true, m_wist, true);
                    retlist.addElement(grantsql);
                }
            }
        }

        return retlist;
    }

    /**
     * Method doOnlineRedef.
     * 
     * @param script
     * @param objectImpl
     * @param scratchPhase
     * @throws VboInsufficientInitException
     */
    private void doOnlineRedef(VbztScript script, VbosTableImpl objectImpl, boolean scratchPhase)
            throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException {

        String interimNm;

        String orgTblRef = new StringBuffer("\"").append(getSchemaName()).append("\".\"").append(getObjectName()).append(
                "\"").toString();

        String curName = ((VbosSchemaObjectImpl)objectImpl).getObjectName();
        String origName = getObjectName();
        VbztWorkItem.getRecoveryName(getObjectName());

        // When the name is unchanged, a generated interim name is used; otherwise the changed
        // current name serves as the interim table.
        if (curName.equals(origName)) {
            interimNm = getInterimName(getObjectName());
        } else {
            interimNm = curName;
        }

        String tempRef = new StringBuffer("\"").append(getSchemaName()).append("\".\"").append(interimNm).append("\"")
                .toString();
        String tempName = interimNm;

        ((VbosSchemaObjectImpl)objectImpl).setObjectName(tempName);

        // create the interim table under its temporary name
        generateCreateTableWithTempName(script, objectImpl, false, scratchPhase);

        // Step number right after the forward create of the interim table; the recovery handlers
        // below use it to revert or rerun that create.
        int restartID1 = script.getStepNo();

        String scratch = getScratchTablespace();
        try {
            if (scratchPhase) {
                // Records the scratch move so the later non-scratch pass removes the table from
                // the scratch tablespace, not from its original one.
                m_movedToScratchForOnline = true;

                if (isFP()) {
                    m_wist.addObjectToTablespace(objectImpl, scratch, getTypeName(), "doOnlineRedef");
                }

            } else {
                if (isFP()) {
                    if (((VbosPartitionedStorageImpl)objectImpl).asmIsPartitioned()) {
                        int numPartitions = ((VbosPartitionedStorageImpl)objectImpl).asmNumPartitions();

                        for (int i = 0; i < numPartitions; i++) {
                            VbosOneTablePartitionImpl pimpl = getPartitionImpl(
                                    ((VbosPartitionedStorageImpl)objectImpl).asmGetPartitionsName(i), null);

                            if (pimpl != null) {
                                m_wist.addObjectToTablespace(pimpl, ((VbosPartitionedStorageImpl)objectImpl)
                                        .asmGetPartitionsTablespace(i), new StringBuffer(String.valueOf(getTypeName()))
                                        .append(" PARTITION").toString(), "genLeftDropCreateUL");
                            }
                        }
                    } else {
                        m_wist.addObjectToTablespace(objectImpl, objectImpl.getTablespace(), getTypeName(),
                                "doOnlineRedef");
                    }
                }
            }
        } catch (VboInitFailureException e) {
            // An init failure while booking tablespace usage is reported as insufficient init to
            // the caller.
            throw new VboInsufficientInitException();
        }

        VbztIndexWorkItem indexItemImpl = generateCreatePKAndIndexStep(script, tempName, objectImpl, false, scratchPhase);

        VbosSchemaObjectImpl indexImpl = (VbosIndexImpl)indexItemImpl.getVboDBObjectImpl();

        String sname = VbztWorkItem.getQuotedName(getSchemaName());
        String o1name = VbztWorkItem.getQuotedName(origName);
        String o2name = VbztWorkItem.getQuotedName(tempName);

        String StartRedefSQL = new StringBuffer("BEGIN DBMS_REDEFINITION.start_redef_table(   '").append(sname).append(
                "', '").append(o1name).append("', '").append(o2name).append("' ); END;").toString();

        String FinishRedefSQL = new StringBuffer("BEGIN DBMS_REDEFINITION.finish_redef_table(   '").append(sname)
                .append("', '").append(o1name).append("', '").append(o2name).append("' ); END;").toString();

        // A COMMIT is written before the redefinition step so start_redef_table begins with no
        // open transaction.
        script.putStep(null, "COMMIT", "COMMIT");

        script.startStep();

        script.bodyProceed(VbztScript.SQL, StartRedefSQL, 0, null);

        // The revert body repeats the same start call, as placed here, rather than an abort.
        script.bodyRevert(VbztScript.SQL, StartRedefSQL, 0, null);

        int flags = 0;

        // copy dependent objects and grants onto the interim table
        if (doRedefBody(script, tempName, tempRef, objectImpl, indexImpl.getSchemaName(), indexImpl.getObjectName(),
                scratchPhase)) {
            // When grants were added to the step body, the proceed step is flagged to reset the
            // user after the grants ran under the schema user.
            flags |= VbztScript.RESET_USER_PROCEED_STEP_FLAG;
        }

        script.bodyProceed(VbztScript.SQL, FinishRedefSQL, flags, null);

        script.bodyRevert(VbztScript.SQL, FinishRedefSQL, 0, null);

        script.finishStep();

        // Step number of the redefinition step plus one; the handlers key on this value and its
        // neighbours to find where a run stopped.
        int restartID2a = script.getStepNo();

        script.putStep(null, "COMMIT", "COMMIT");

        generateCreatePKAndIndexStep(script, tempName, objectImpl, true, scratchPhase);

        // generate the reverse table step from the original definition, under the temporary name
        ((VbosSchemaObjectImpl)objectImpl).setObjectName(origName);
        ((VboObjectImpl)objectImpl).switchOriginalAndCurrent();

        ((VbosSchemaObjectImpl)objectImpl).setObjectName(tempName);
        generateCreateTableWithTempName(script, objectImpl, true, scratchPhase);

        ((VbosSchemaObjectImpl)objectImpl).setObjectName(origName);
        ((VboObjectImpl)objectImpl).switchOriginalAndCurrent();

        // Step number after the reverse create; handlers that resume from a revert rerun or revert
        // from here.
        int restartID3 = script.getStepNo();

        if (isFP()) {
            try {
                // A table moved to scratch in the earlier pass is freed from the scratch
                // tablespace; otherwise it is freed from its original tablespaces.
                if (!scratchPhase && m_movedToScratchForOnline) {
                    m_wist.removeObjectFromTablespace(objectImpl, scratch, getTypeName(), "doOnlineRedef");
                } else {
                    if (((VbosPartitionedStorageImpl)objectImpl).asmIsPartitioned()) {
                        int numPartitions = ((VbosPartitionedStorageImpl)objectImpl).asmNumPartitions();

                        for (int i = 0; i < numPartitions; i++) {
                            String pname = ((VbosPartitionedStorageImpl)objectImpl).asmGetPartitionsName(i);
                            VbosOneTablePartitionImpl pimpl = getPartitionImpl(pname, null);

                            if (pimpl != null) {
                                // read the original tablespace of the partition
                                ((VboObjectImpl)objectImpl).switchOriginalAndCurrent();

                                String ts = ((VbosPartitionedStorageImpl)objectImpl).asmGetPartitionsTablespace(i);

                                ((VboObjectImpl)objectImpl).switchOriginalAndCurrent();

                                m_wist.removeObjectFromTablespace(pimpl, ts, new StringBuffer(String
                                        .valueOf(getTypeName())).append(" PARTITION").toString(), "doOnlineRedef");

                            } else {
                                VxxtTRACE.out(new StringBuffer(": Partition ").append(pname).append(" of index ")
                                        .append(getSchemaName()).append(".").append(getObjectName()).append(
                                                " not found.").toString());
                            }
                        }

                    } else {
                        // read the original tablespace of the table
                        ((VboObjectImpl)objectImpl).switchOriginalAndCurrent();

                        String tablespace = objectImpl.getTablespace();

                        ((VboObjectImpl)objectImpl).switchOriginalAndCurrent();

                        m_wist.removeObjectFromTablespace(objectImpl, tablespace, getTypeName(), "doOnlineRedef");
                    }
                }

                indexItemImpl.removeIndexFromTablespace(scratch, scratchPhase);

                sendRemoveFpMessages(indexImpl.getSchemaName(), indexImpl.getObjectName(), scratchPhase);
            } catch (VboInitFailureException e) {
                throw new VboInsufficientInitException();
            }
        }

        // Dependent objects still refer to the original table name, which becomes the interim name
        // after finish_redef_table swaps them.
        renameDependentObjects(script, orgTblRef);

        String AbortRedefSQL = new StringBuffer("BEGIN DBMS_REDEFINITION.abort_redef_table(   '").append(sname).append(
                "', '").append(o1name).append("', '").append(o2name).append("' ); END;").toString();

        // recovery handlers: abort the redefinition, then rerun or revert the affected steps
        int curHandlerLabel = script.addHandlerEntry("is_proceed_was_proceed_" + String.valueOf(restartID2a - 1));
        script.addHandlerEntry("is_proceed_was_proceed_" + String.valueOf(restartID2a), curHandlerLabel);
        // Every handler first aborts the redefinition so the interim table is released before
        // steps are rerun or reverted.
        script.putHandlerStep(curHandlerLabel, 1, null, VbztScript.SQL, AbortRedefSQL, 0, null);
        // Proceeding after a proceed: abort, revert the interim create, then recreate it so the
        // redefinition can restart.
        script.putHandlerStep(curHandlerLabel, 2, null, VbztScript.TCL, new StringBuffer("    ").append("revert_")
                .append(restartID1).append(" $cur").toString(), 0, null);
        script.putHandlerStep(curHandlerLabel, 3, null, VbztScript.TCL, new StringBuffer("    ").append("step_").append(
                restartID1).append(" $cur").toString(), 0, null);

        // Reverting after a proceed only aborts and removes the interim table.
        curHandlerLabel = script.addHandlerEntry("is_revert_was_proceed_" + String.valueOf(restartID2a - 1));
        script.addHandlerEntry("is_revert_was_proceed_" + String.valueOf(restartID2a), curHandlerLabel);

        script.putHandlerStep(curHandlerLabel, 1, null, VbztScript.SQL, AbortRedefSQL, 0, null);

        script.putHandlerStep(curHandlerLabel, 2, null, VbztScript.TCL, new StringBuffer("    ").append("revert_")
                .append(restartID1).append(" $cur").toString(), 0, null);

        // Reverting after a revert reruns and then reverts the reverse create, restoring the
        // original state.
        curHandlerLabel = script.addHandlerEntry("is_revert_was_revert_" + String.valueOf(restartID2a));
        script.addHandlerEntry("is_revert_was_revert_" + String.valueOf(restartID2a + 1), curHandlerLabel);

        script.putHandlerStep(curHandlerLabel, 1, null, VbztScript.SQL, AbortRedefSQL, 0, null);
        script.putHandlerStep(curHandlerLabel, 2, null, VbztScript.TCL, new StringBuffer("    ").append("step_").append(
                restartID3).append(" $cur").toString(), 0, null);
        script.putHandlerStep(curHandlerLabel, 3, null, VbztScript.TCL, new StringBuffer("    ").append("revert_")
                .append(restartID3).append(" $cur").toString(), 0, null);

        // Proceeding after a revert aborts and reruns the reverse create only.
        curHandlerLabel = script.addHandlerEntry("is_proceed_was_revert_" + String.valueOf(restartID2a));
        script.addHandlerEntry("is_proceed_was_revert_" + String.valueOf(restartID2a + 1), curHandlerLabel);

        script.putHandlerStep(curHandlerLabel, 1, null, VbztScript.SQL, AbortRedefSQL, 0, null);
        script.putHandlerStep(curHandlerLabel, 2, null, VbztScript.TCL, new StringBuffer("    ").append("step_").append(
                restartID3).append(" $cur").toString(), 0, null);
    }

    /**
     * Method doRebuildAnalysis.
     */
    private void doRebuildAnalysis() {
        doRebuildAnalysis(null);
    }

    /**
     * Method doRebuildAnalysis.
     * 
     * @param rollupTarget
     *            index work item that receives the move messages, or null
     */
    private void doRebuildAnalysis(VbztIndexWorkItem rollupTarget) {
        try {
            boolean abletoRebuild = false;

            // Any failure in here, including a failed cast, is logged as an impact and the
            // analysis stops; nothing is rethrown.
            VbosPartitionedStorageImpl impl = (VbosTableImpl)getVboDBObjectImpl();

            if (impl != null) {
                // partitioned tables are analysed per partition
                if (impl.asmIsPartitioned()) {
                    for (int i = 0; i < impl.asmNumPartitions(); i++) {
                        String partitionName = impl.asmGetPartitionsName(i);

                        VbzuDiffSubobjectId subobject = new VbzuDiffSubobjectId(partitionName);
                        VbzuDiffCollection rightdiffs = getRightDiffs();

                        if (rightdiffs != null) {
                            if (hasCreateTimeAttrs(rightdiffs
                                    .getScalarSubObjectAttributeEnum(VbzuDiffSubobject.PARTITION, subobject)) == true) {
                                // A move message is added only when online redefinition is not
                                // possible; with online redefinition the create-time change is
                                // handled by redefinition.
                                if (!canDoOnlineRedef()) {
                                    if (rollupTarget == null) {
                                        // The partition index is passed so the move targets that
                                        // partition; -1 below means the whole table.
                                        VbztDependencyMsg msg = VbztDependencyMsg.createAlterMoveMsg(i);
                                        getDependencyMsgs().addElement(msg);
                                    } else {
                                        rollupTarget.alterMoveMsg(i, m_wist);
                                    }
                                    abletoRebuild = true;
                                }
                            }
                        }
                    }
                } else {
                    VbzuDiffCollection rightdiffs = getRightDiffs();

                    if (rightdiffs != null) {
                        if (hasCreateTimeAttrs(rightdiffs.getScalarAttributeEnum()) == true) {
                            if (!canDoOnlineRedef()) {
                                if (rollupTarget == null) {
                                    VbztDependencyMsg msg = VbztDependencyMsg.createAlterMoveMsg(-1);
                                    getDependencyMsgs().addElement(msg);
                                } else {
                                    rollupTarget.alterMoveMsg(-1, m_wist);
                                }
                                abletoRebuild = true;
                            }
                        }
                    }
                }

                // The table joins the index's dependency tree only if at least one move message
                // was produced.
                if (rollupTarget != null && abletoRebuild) {
                    rollupTarget.addToDependencyTree(this);
                }
            }
        } catch (Exception e) {
            String comment = e.toString();

            m_wist.logImpact("0009", "0002", new VbztComment("0008", comment), new VbztComment("1005"),
                    getVxxObjectType(), getEntryKey());

            VxxtTRACE.stackTrace(e);
        }
    }

    /**
     * Method doRedefBody.
     * 
     * @param script_new
     * @param tempName
     * @param tempRef
     * @param objectImpl
     * @param indexSchema
     * @param indexObjectName
     * @param withDrops
     * @return whether grant statements were added
     * @throws VdbSQLException
     */
    private boolean doRedefBody(VbztScript script_new, String tempName, String tempRef, VbosTableImpl objectImpl,
            String indexSchema, String indexObjectName, boolean withDrops)
            throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {

        String foreignKeysEnable, foreignKeysDisable;

        Vector vFKsDisable = new Vector();
        Vector vFKsEnable = new Vector();
        // Fills the two FK lists in parallel: entry i of the disable list pairs with entry i of
        // the enable list.
        createDependentObjects(tempName, vFKsDisable, vFKsEnable, indexSchema, indexObjectName, withDrops);
        enableNonForeignAndNonPKConstraints(tempRef, objectImpl, vFKsDisable, false, withDrops);
        enableNonForeignAndNonPKConstraints(tempRef, objectImpl, vFKsEnable, true, withDrops);

        Vector vGRants = doOnlineGrants();

        // Both lists must have the same length; the enable list is read by the disable list's
        // index.
        int count = vFKsDisable.size();

        for (int i = 0; i < count; i++) {
            foreignKeysDisable = (String)vFKsDisable.elementAt(i);
            foreignKeysEnable = (String)vFKsEnable.elementAt(i);
            // The proceed body disables each foreign key and the revert body re-enables it, so a
            // revert restores the constraint.
            script_new.bodyProceed(VbztScript.SQL, foreignKeysDisable, 0, null);
            script_new.bodyRevert(VbztScript.SQL, foreignKeysEnable, 0, null);
        }

        count = vGRants.size();
        boolean bChanged = false;

        if (!vGRants.isEmpty()) {
            bChanged = true;

            // grants run as the table's schema user
            for (int i = 0; i < count; i++) {
                // The same grant is written for proceed and revert, both run as the table's schema
                // user.
                script_new.bodyProceed(VbztScript.SQL, (String)vGRants.elementAt(i), VbztScript.CHANGE_USER_STEP_FLAG,
                        getSchemaName());
                script_new.bodyRevert(VbztScript.SQL, (String)vGRants.elementAt(i), VbztScript.CHANGE_USER_STEP_FLAG,
                        getSchemaName());
            }
        }

        return bChanged;
    }

   /**
    * Builds the steps for a regular right-side alter. While the SQL is generated the table carries
    * the work item's name; on return the table's own name is back on o.
    */
   private void doRegularRightAlterCp(VbztScript script, VbosTableImpl o)
      throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
   {
      // Use the work item's name while generating the text; the table's own
      // name is restored and a rename step added at the end.
      boolean is_table_name_changed = false;
      String new_table_name = o.getObjectName();
      // When the names differ, one right diff is the name change itself, so the size test below
      // must allow for it.
      if( !getObjectName().equals(new_table_name) ) {
         is_table_name_changed = true;
         o.setObjectName( getObjectName() );
      }

      // Generate the alter text and reverse text.
      if( getRightDiffs().getSize() > (is_table_name_changed ? 1 : 0) ) {


         int nofExp = 0;
         Vector exp = null;

         // Fix the tablespaces if we need to so things aren't locally managed.
         Vector propertiesInTsList = null;

         // Extent clauses are forced only when the table was moved to a locally managed temp
         // tablespace and its current tablespace is not locally managed.
         if( m_wist.isTempTablespaceLocallyMgd() && m_movedTableToTempTS &&
             !m_wist.isTablespaceLocallyMgd( o.getTablespace() ) ) {
            o.asmSetForceExtentClauses( true );
         }

         Vector sqlCmd = null;
         // Constraint drops go first so they run before the remaining statements of the alter.
         if( m_alterDropCreate ) {
            String s = getSQLText( o.ONLY_DROP_CONSTRAINTS );
            sqlCmd = getSqlVector( o.NOT_DROP_CONSTRAINTS );
            if( s != null && !s.equals("") ) {
               sqlCmd.insertElementAt( s, 0 );
            }
         }
         else {
            sqlCmd = getSqlVector( o.ENTIRE_STATEMENT );
         }

         // Restore the forced extent
         if( m_movedTableToTempTS ) {
            o.asmSetForceExtentClauses( false );
         }

         // Clear the partition forced extents.
         else if( o.asmIsPartitioned() ) {
            o.asmClearAllPartitionsForceExtent();
         }

         // Old and new datatype values are swapped and applied to o so that the reverse text is
         // generated against the datatype the column had before. A diff that cannot be applied is
         // skipped on purpose.
         if (amModifyingColumnDatatypes()) {
           VbzuDiffEntryEnum ddee =
             VbzuDiffCollection.getSubObjectIdEnumeration(
               getRightDiffs(), VbzuDiffSubobject.COLUMN);
           VbzuDiffEntry dde;
           if (ddee != null) {
             while ((dde = ddee.nextEntry()) != null) {
               VbzuDiffEntry colDataTypeDde =
                 VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(),
                    VbzuDiffSubobject.COLUMN,
                    dde.getSubObjectId(),
                    VbzuDiffAttribute.COLUMN_DATATYPE);
               if (colDataTypeDde != null) {
                 VbzuDiffValue oldValue = colDataTypeDde.getNewValue();
                 VbzuDiffValue newValue= colDataTypeDde.getOldValue();
                 if (newValue != null) {
                   colDataTypeDde.setNewValue(newValue);
                   colDataTypeDde.setOldValue(oldValue);
                   try {
                     o.applyDiff(colDataTypeDde);
                   }
                   catch (VboDiffNotAppliedException ex) {
                   }
                 }
               }
             }
           }
         }

         // The drop column syntax does not return revert, but adds them this
         // way.
         String origTextDropCol = null;
         // Drop column gives no reverse statement, so a recovery update text is built from the
         // recovery name and the dropped columns, and the drop list is then reset.
         if( m_alterDropColumn ) {
            VbosTabColumn[] VbosTabColumn_array = o.getDropColumns();
            origTextDropCol =
               getDropColRevertUpdateText( VbztWorkItem.getRecoveryName(getObjectName()),
                                           o.getSchemaName(),
                                           o.getObjectName(),
                                           VbosTabColumn_array );
            o.initDropColumn();
         }

         // With partitions we need to do some special work with forcing the
         // extents
         if (o.asmIsPartitioned() ) {

            // Restore the extents for partitions that use a tablespace
            // that is not locally managed.
            int nofParts = o.asmNumPartitions();
            for (int i = 0; i < nofParts; i++) {
               String origPartTs =
                  o.asmGetPartitionsOriginalTablespace(i);
               String currPartTs =
                  o.asmGetPartitionsTablespace(i);

               // A partition now in a locally managed tablespace whose original tablespace is not
               // locally managed needs forced extents, so its reverse text stays valid there.
               if (m_wist.isTablespaceLocallyMgd(currPartTs) &&
                   !m_wist.isTablespaceLocallyMgd(origPartTs)) {
                  o.asmSetPartitionForceExtent(i, true, true);
               }
            }
         }
         else {
            if( !m_movedTableToTempTS &&
                (m_wist.isTablespaceLocallyMgd(o.getTablespace())) &&
                !(m_wist.isTablespaceLocallyMgd(o.getOriginalTablespace()))) {

               // Force the extent clauses on the original side of the table.
               o.switchOriginalAndCurrent();
               o.asmSetForceExtentClauses( true );
               o.switchOriginalAndCurrent();
            }
         }

         // The comments go on the first step only; alterText is cleared after the first putStep.
         Vector alterText = getRightComments();

         // Generate reverse alter text
         Vector alterReverseText = null;
         // In the reverse the constraint step comes last, mirroring the forward order where it
         // came first.
         if( m_alterDropCreate ) {
            alterReverseText = reverseAlterVector( o.NOT_DROP_CONSTRAINTS );
            String ts = reverseAlter( o.ONLY_DROP_CONSTRAINTS );

            if( ts != null && !ts.equals("") ) {
               alterReverseText.addElement( ts );
            }
         }
         else {
           alterReverseText = reverseAlterVector( o.ENTIRE_STATEMENT );
         }

         // Perform the alter
         boolean noNewStep = true;
         // tscript follows the last step number so that revert comments can be attached to it
         // later.
         int tscript = script.getStepNo();
         if( m_alterDropColumn ) {
            // The drop-column recovery text is a NO_OP forward step with a commit flag, so it runs
            // before the drop statements.
            script.putStep( null,
                            script.NO_OP,
                            null,
                            script.SQL,
                            origTextDropCol,
                            script.COMMIT_STEP_FLAG,
                            null );
            tscript++;
         }
         // Forward and reverse texts are paired by index. Forward statements beyond the reverse
         // list get a null revert.
         for( int i = 0; i < sqlCmd.size(); i++ ) {

            String rtxt = null;

            if( i < alterReverseText.size() ) {
               rtxt = getSqlText( alterReverseText, i );
            }

            // If putStep returns the same number, no step was added; noNewStep stays true only
            // when no statement created a step.
            int oldScript = tscript;
            tscript = script.putStep( alterText,
                                      getSqlText( sqlCmd, i ),
                                      rtxt );
            alterText = null;

            if( tscript != oldScript ) {
               noNewStep = false;
            }

         }

         // Create proceed and revert handlers if there are more reverse
         // statements than forward ones.
         if( sqlCmd.size() < alterReverseText.size() ) {
            int step = script.getStepNo();
            // cp is the step number the last surplus revert will have.
            int cp = step + (alterReverseText.size() - sqlCmd.size());

            //proceed handler
            int hId =
               script.addHandlerEntry( "is_revert_was_proceed_" + step );
            script.putHandlerStep( hId,
                                   1,
                                   null,
                                   script.TCL,
                                   "    revert_" + cp + " $cur",
                                   0,
                                   null );

            //revert handler
            hId = script.addHandlerEntry( "is_proceed_was_revert_" + step );
            script.putHandlerStep( hId,
                                   1,
                                   null,
                                   script.TCL,
                                   "    revert_" + step + " $cur",
                                   0,
                                   null );
            script.putHandlerStep( hId,
                                   2,
                                   null,
                                   script.TCL,
                                   "    proceed_" + step + " $cur",
                                   0,
                                   null );

            // Each surplus step's handler reverts every step from itself back to step, newest
            // first, and then proceeds from step.
            for( int i = sqlCmd.size(); i < alterReverseText.size(); i++ ) {

               tscript = script.putStep( null,
                                         script.NO_OP,
                                         null,
                                         script.SQL,
                                         getSqlText( alterReverseText, i ) );

               // cp is updated to the step just added, so each handler names its own step.
               cp = script.getStepNo();
               hId =
                  script.addHandlerEntry( "is_proceed_was_revert_" + cp );
               int ind = 1;
               for( int nstep = cp; nstep >= step; nstep-- ) {
                  script.putHandlerStep( hId,
                                         ind++,
                                         null,
                                         script.TCL,
                                         "    revert_" + nstep + " $cur",
                                         0,
                                         null );
               }

               script.putHandlerStep( hId,
                                      ind,
                                      null,
                                      script.TCL,
                                      "    proceed_" + step + " $cur",
                                      0,
                                      null );
            }
         }

         // Add the revert comments when the alter produced new steps.
         if( amAddingColumns() && !m_dropColOnRevert && !noNewStep ) {
            script.putCommentRevert( tscript, new VbztComment("0003") );
            script.putCommentRevert( tscript, new VbztComment("3021") );
            script.putCommentRevert( tscript, new VbztComment("3022") );
         }
         
         if (amModifyingColumnDatatypes() && !noNewStep) {
            script.putCommentRevert( tscript, new VbztComment("0003") );
            script.putCommentRevert( tscript, new VbztComment("3023") );
            script.putCommentRevert( tscript, new VbztComment("3022") );
         }
         
         if (amAddingOverflowDataSeg() && !noNewStep) {
            script.putCommentRevert( tscript, new VbztComment("0003") );
            script.putCommentRevert( tscript, new VbztComment("3029") );
            script.putCommentRevert( tscript, new VbztComment("3022") );
         }

         // Record the tablespace moves of the table or its partitions
         // (for FP, or for databases of version 9.0 and later).
         if( isFP() || (o.compareDBVersionTo("9.0") >= 0) )
            try {
               if (!o.asmIsPartitioned() ) {

                 if( isFP() ) {
                   String origTs = null;
                   String newTs = null;

                  VbzuDiffEntry rde =
                     getRightDiffs().getScalarDiffEntry(VbzuDiffAttribute.TABLESPACE);

                  if (rde != null) {
                    // The diff values are assumed to be VbzuStringDiffValue; any other type would
                    // throw ClassCastException.
                    origTs = ( (VbzuStringDiffValue) rde.getOldValue()).stringValue();
                    newTs = ( (VbzuStringDiffValue) rde.getNewValue()).stringValue();
                  }
                  else {
                   // Check for dummy entry and handle it
                   VbzuDiffEntryEnum edee =
                      getRightDiffs().getScalarAttributeEnum();
                   // With no TABLESPACE diff but create-time attributes present, the move is read
                   // from o's original and current tablespaces.
                   if (edee != null && VbztTableWorkItem.hasCreateTimeAttrs(edee)) {
                      o.switchOriginalAndCurrent();
                      origTs = o.getTablespace();
                      o.switchOriginalAndCurrent();
                      newTs = o.getTablespace();
                   }

                  }
                  // Both the add and the remove are needed; either name being null means no move
                  // is recorded.
                  if (origTs != null && newTs != null) {
                     m_wist.addObjectToTablespace(o, newTs, getTypeName(), "genRightAlterCP");
                     m_wist.removeObjectFromTablespace(o, origTs, getTypeName(), "genRightAlterCP");
                  }


                  // Handle moving IOT OVERFLOW to another tablespace.
                  if( o.isIOT() ) {
                     if( o.hasOverflowSeg() ) {
                        origTs = null;
                        newTs = null;
                        // The overflow segment is tracked separately, marked by the trailing
                        // argument 1.
                        rde = getRightDiffs().getScalarSubObjectEntry(
                           VbzuDiffSubobject.IOT_OVERFLOW_STORAGE,
                           VbzuDiffSubobjectId.EMPTY_ID,
                           VbzuDiffAttribute.TABLESPACE );

                        if (rde != null) {

                          origTs = ( (VbzuStringDiffValue) rde.getOldValue()).stringValue();
                          newTs = ( (VbzuStringDiffValue) rde.getNewValue()).stringValue();
                        }
                        else if (m_movedTableOverflowSegToTempTS) {
                          o.switchOriginalAndCurrent();
                          origTs = o.getOverflowTablespace();
                          o.switchOriginalAndCurrent();
                          newTs = o.getOverflowTablespace();
                        }

                        if (origTs != null && newTs != null) {
                           m_wist.addObjectToTablespace(o, newTs, getTypeName(), "genRightAlterCP", 1);
                           m_wist.removeObjectFromTablespace(o, origTs, getTypeName(), "genRightAlterCP", 1);
                        }
                     }
                  }
                 }
               }
               else {

                  for( int i = 0; i < o.asmNumPartitions(); i++ ) {

                     String origTs = null;
                     String newTs = null;
                     String partName = o.asmGetPartitionsName(i);
                     VbosOneTablePartitionImpl partImpl = null;
                     VbzuDiffSubobjectId subObjId =
                        new VbzuDiffSubobjectId(partName);
                     VbzuDiffEntry rde =
                        getRightDiffs().getScalarSubObjectEntry(
                           VbzuDiffSubobject.PARTITION,
                           subObjId,
                           VbzuDiffAttribute.TABLESPACE,
                           2 );

                     // The diff can exist with a null old value; that case records nothing.
                     if( rde != null ) {
                        if( rde.getOldValue() != null ) {
                           origTs = ( (VbzuStringDiffValue) rde.getOldValue()).stringValue();
                           newTs = ( (VbzuStringDiffValue) rde.getNewValue()).stringValue();

                           // Make sure block sizes both match, if do not, warn the user.
                           if (!m_wist.tablespaceBlockSizesSame(origTs, newTs)) {
                             m_wist.logImpact("0010",
                                              "0002",
                                              new VbztComment("2258", partName, newTs),
                                              new VbztComment("1021"),
                                              getVxxObjectType(),
                                              getEntryKey());
                           }
                        }
                     }
                     else {
                       // Check for dummy entry and handle it
                       if( isFP() ) {
                         VbzuDiffEntryEnum edee =
                            getRightDiffs().getSubObjectEnumeration(
                               VbzuDiffSubobject.PARTITION, subObjId);
                         if (edee != null &&
                            VbztTableWorkItem.hasCreateTimeAttrs(edee)) {
                            o.switchOriginalAndCurrent();
                            origTs = o.asmGetPartitionsTablespace(i);
                            o.switchOriginalAndCurrent();
                            newTs = o.asmGetPartitionsTablespace(i);
                         }

                       }

                     }
                     // Partition moves are recorded only for FP, even though the loop also runs
                     // for 9.0+ databases.
                     if( isFP() && origTs != null && newTs != null ) {
                        partImpl = getPartitionImpl( partName, null );

                        if (partImpl != null) {
                           m_wist.addObjectToTablespace(partImpl, newTs, m_objDesc, "genRightAlterCP");
                           m_wist.removeObjectFromTablespace(partImpl, origTs, m_objDesc, "genRightAlterCP");
                        }
                     }
                     // Handle moving IOT OVERFLOW to another tablespace.
                     if( o.isIOT() ) {
                        if( o.hasOverflowSeg() ) {
                           origTs = null;
                           newTs = null;
                           rde = getRightDiffs().getScalarSubObjectEntry(
                                    VbzuDiffSubobject.IOT_OVERFLOW_STORAGE,
                                    subObjId,
                                    VbzuDiffAttribute.TABLESPACE,
                                    2 );

                          if (rde != null) {
                            if( rde.getOldValue() != null ) {
                              origTs = ( (VbzuStringDiffValue) rde.getOldValue()).stringValue();
                              newTs = ( (VbzuStringDiffValue) rde.getNewValue()).stringValue();

                              // Make sure block sizes both match, if do not, warn the user.
                              if (!m_wist.tablespaceBlockSizesSame(origTs, newTs)) {
                                m_wist.logImpact("0010",
                                                 "0002",
                                                 new VbztComment("2263", partName, newTs),
                                                 new VbztComment("1021"),
                                                 getVxxObjectType(),
                                                 getEntryKey());
                              }
                            }
                          }
                          else {
                                // Check for dummy entry and handle it
                            if( isFP() ) {
                                  VbzuDiffEntryEnum edee =
                                     getRightDiffs().getSubObjectEnumeration(
                                        VbzuDiffSubobject.IOT_OVERFLOW_STORAGE,
                                        subObjId);
                                  if ( edee != null &&
                                       VbztTableWorkItem.hasCreateTimeAttrs(edee)) {
                                     o.switchOriginalAndCurrent();
                                     origTs =
                                        o.asmGetOverflowPartitionsTablespace(i);
                                     o.switchOriginalAndCurrent();
                                     newTs = o.asmGetOverflowPartitionsTablespace(i);
                                  }

                              }

                           }
                           if( isFP() && (origTs != null) && (newTs != null) ) {
                              // partImpl may already have been looked up above for the same
                              // partition, so the lookup is reused.
                              if (partImpl == null) {
                                partImpl = getPartitionImpl( partName, null );
                              }
                              if (partImpl != null) {
                                 m_wist.addObjectToTablespace(partImpl, newTs, m_objDesc, "genRightAlterCP", 1);
                                 m_wist.removeObjectFromTablespace(partImpl, origTs, m_objDesc, "genRightAlterCP", 1);
                              }
                           }
                        } // if overflow
                     } // if iot

                  } // for
               }  // else not partitioned
         } // try

         catch (VboInitFailureException ex) {
            m_wist.logImpact("0009",
                             "0002",
                             new VbztComment("0008", ex.toString()),
                             new VbztComment("1008"),
                             getVxxObjectType(),
                             getEntryKey());
            VxxtTRACE.stackTrace(ex);
         }
      } // if RDiffCollection.size > 0

      // Restore the name if we need to
      if (is_table_name_changed) {
         // o gets its own name back whether or not any alter text was produced.
         o.setObjectName( new_table_name );

         // The comment attaches to the rename step that is about to be added, which is the next
         // step number.
         int prTmp = script.getStepNo();
         prTmp++;

         script.putCommentProceed(prTmp, new VbztComment("3011"));

         String rText = getRenameText( getObjectName(), new_table_name );

         script.putStep( null,
                         rText,
                         getRenameText( new_table_name, getObjectName() ),
                         getSchemaName() );
      }
   }

   /**
    * Emits one repair-rows pass per right diff entry and picks the tablespace to verify in for
    * each one.
    */
   private void doRepairRowsRightAlterCP (VbztScript script, VbosTableImpl o)
      throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
   {
      VbzuDiffCollection rd = getRightDiffs();
      if( rd == null ) {
          return;
      }
      VbzuDiffEntryEnum rdenum = rd.elements();
      if( rdenum == null ) {
          return;
      }
      VbzuDiffEntry rde = null;
      while( (rde = rdenum.nextEntry()) != null ) {

         // Find out the tablespace to use when doing repair rows
         String verifyTablespace = m_wist.getTempTablespace();
         // A temp tablespace, when set, is used for every entry. Partition entries still record
         // their partition name for parse errors.
         if( verifyTablespace != null &&
             !verifyTablespace.equals("")) {
             if (((VbzuComparableObject)rde.getSubObjectType()).equals(VbzuDiffSubobject.PARTITION)) {
               // Get subobject for partition to display in repair rows parse error
               setRepairRowsPartitionName(rde.getSubObjectId().getName());
            }
         }
         else {
          // Without a temp tablespace, a partition entry uses its partition's current tablespace.
          // If no matching partition has an impl, verifyTablespace stays null or empty.
          if (((VbzuComparableObject)rde.getSubObjectType()).equals(VbzuDiffSubobject.PARTITION)) {
            String partName = rde.getSubObjectId().getName();
            setRepairRowsPartitionName(partName); // get this partition name to display in repair rows parse error

            int nofParts = o.asmNumPartitions();
            for( int i = 0; i < nofParts; i++ ) {
               String partNameFromTable =
                  o.asmGetPartitionsName(i);

               if (getPartitionImpl(partNameFromTable, null) != null) {
                 if( partNameFromTable.equals(partName))
                 {
                    verifyTablespace =
                        o.asmGetPartitionsTablespace(i);
                 }
               }

            }
          }
          else {
             verifyTablespace =
                o.getTablespace();
          }
       }

         // repairRows is called for every entry, including non-partition ones, each time with the
         // tablespace chosen here.
         repairRows( o, script, verifyTablespace );
      } // while
      return;
   }


    private void doTableAnalysis()
    {
        // Analysis runs once per work item; every exit path below, including the early rejections,
        // sets m_analysisDone so repeated calls return here.
        if ( m_analysisDone == true )
            return;

        // its possible that the object does not exist, and its just being created.

        VbosTableImpl ti = (VbosTableImpl)getVboDBObjectImpl();
        String origClustSchema = null;
        String origClustName = null;
        Vector origClusterColumns = null;      // columns in the cluster in the original definition
        boolean preserveCols = false;      // must see this flag
        int index = 0;

        try
        {
            // A null table object means the table is only being created, so the rejection checks
            // and the whole constraint, column and partition walk are skipped.
            if ( ti != null )
                {
                    VbztComment errcmt = null;
                    // throw out object tables, types tables, partitioned tables
                    if ( ((VbosPartitionedStorageImpl)ti).isPartitioned() && !((VbosPartitionedStorageImpl)ti).getPartitionType().equals("RANGE") )
                        {
                            // partitioned, but not range partitioned
                            if ( !( ((VbosPartitionedStorageImpl)ti).getPartitionType().equals("NONE") ) || ti.asmHasHashPartitions() || ti.asmHasSubPartitions() )
                                {
                                    errcmt = new VbztComment("2175");
                                }
                        }
                    else if ( ti.isObjectTable() || (m_isXMLTypeTable = ti.isXMLSchemaTable()) )
                        {
                            errcmt = new VbztComment("2220");
                        }

                    // Either rejection logs a skip-object impact and ends analysis without
                    // touching constraints, columns or partitions.
                    if ( errcmt != null )
                        {
                            m_wist.logImpact("0009"/*Skip OBJ*/,"0002"/*WrtErrLog*/,errcmt,new VbztComment("1019"), getVxxObjectType(), getEntryKey());

                            // we throw out tables that cannot be handled.  The error should be logged in the report.
                            m_analysisDone = true;
                            return;
                        }
                }

            if ( getWasExemplar() )
                {
                    // retrieve some of the flags so we conform with the definition
                    preserveCols = m_wist.getPlanImpl().getPreserveColumns();
                    // Only getPreserveColumns is kept; the constraint flag is read but its result
                    // is not used, so exemplar analysis depends on the column flag alone.
                    m_wist.getPlanImpl().getPreserveConstraints();
                }
        }
        catch (VboInsufficientInitException vbitme)
        {
            // send the impact report telling what happened.  this is a fatal error
            // for this work item.
            m_wist.logImpact("0009"/*Skip OBJ*/,"0002"/*WrtErrLog*/,new VbztComment("0008","2123"),new VbztComment("1019"),
                             getVxxObjectType(), getEntryKey());

            VxxtTRACE.stackTrace(vbitme);
            // we throw out tables that cannot be handled.  The error should be logged in the report.
            m_analysisDone = true;
            return;
        }


        if ( ti != null )
            {
                VbzuDiffCollection diffCollection = getRightDiffs();

                // first run through marking all of the constraints as potentially existing. Let the
                // requester determine which to really use...

                Enumeration consenum = ((Vector)ti.getCurrentConstraints()).elements();
                while ( consenum.hasMoreElements())
                    {
                        VbosTabConstraint cnst = (VbosTabConstraint)consenum.nextElement();
                        // no need to mark them as existing, since that is the default.
                        VbzuDiffValue diffval = ti.getBodyDiffValue(cnst);
                        String diffvalstring = null;
                        if ( diffval != null )
                            diffvalstring = diffval.toString();

                        m_wist.insertName(35,
                                          this.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME),
                                          cnst.name,
                                          diffvalstring,
                                          this.getVxxObjectType(),
                                          this.getSchemaName(), this.getObjectName());

                        VbzuDiffSubobjectId consId = new VbzuDiffSubobjectId(cnst.name,diffval);
                        VbzuDiffValue existval = null;

                        // A primary key counts as dropped when the diff marks it PRIMARY or
                        // carries an EXISTENCE entry; only with neither are its name and
                        // deferrable, deferred and disabled flags kept.
                        if ( cnst.type.equals("PRIMARY") )
                            {
                                m_pkExisted = true;
                                existval = VbzuDiffCollection.getScalarSubObjectAttribute(diffCollection, VbzuDiffSubobject.CONSTRAINT, consId, VbzuDiffAttribute.PRIMARY);

                                if ( existval == null )
                                    {
                                        // Constraint not marked as primary.  Either weren't told, or its not being dropped!
                                        existval = VbzuDiffCollection.getScalarSubObjectAttribute(diffCollection, VbzuDiffSubobject.CONSTRAINT, consId, VbzuDiffAttribute.EXISTENCE);
                                        if ( existval == null )
                                            {
                                                // the primary key is kept
                                                m_primaryKeyName = cnst.name;
                                                m_pkDeferrable = cnst.deferrable;
                                                m_pkDeferred = cnst.deferred;
                                                m_pkDisabled = cnst.disable;
                                            }
                                        else
                                            {
                                                // we are dropping the old primary key
                                                m_droppingPK = true;
                                                m_oldPKName = cnst.name;
                                            }
                                    }
                                else
                                    {
                                        m_droppingPK = true;
                                        m_oldPKName = cnst.name;
                                    }
                            }

                        // A foreign key whose existence or body changes is skipped here, so
                        // privileges and referenced-key requirements are gathered only for foreign
                        // keys that stay as they are.
                        if ( cnst.type.equals("FOREIGN") )
                            {
                                existval = VbzuDiffCollection.getScalarSubObjectAttribute(diffCollection, VbzuDiffSubobject.CONSTRAINT, consId, VbzuDiffAttribute.EXISTENCE);
                                if ( existval == null )
                                    {
                                        // existence is not changing, so check whether the body of the foreign key changes
                                        existval = VbzuDiffCollection.getScalarSubObjectAttribute(diffCollection, VbzuDiffSubobject.CONSTRAINT, consId, VbzuDiffAttribute.BODY);
                                    }

                                if ( existval == null )
                                    {
                                        // refCols comes from the original referenced column names,
                                        // so the required key is matched on those columns even
                                        // when the referenced table is renamed.
                                        String refCols = VbztTranslator.getStringSetFromStringArray(cnst.columns.refdColumns);

                                        // find it !
                                        VbztSchemaWorkItem wi =
                                            (VbztSchemaWorkItem)m_wist.findWorkItem(false,
                                                                                    VbztWorkItem.vxxObjTypeToWorkItemString(13),
                                                                                    cnst.refdSchema,
                                                                                    cnst.refdTable,
                                                                                    this.getVxxObjectType(),
                                                                                    this.getEntryKey());
                                        String refdSchema = cnst.refdSchema;

                                        boolean refDidMap = false;

                                        // When the referenced table is also a work item, its new
                                        // schema and table names are used, so dependencies point
                                        // at where it will end up.
                                        if ( wi != null )
                                            {
                                                // the object I reference does exist!  Use its name.
                                                if ( !refdSchema.equals(wi.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME)) )
                                                    {
                                                        // names are changing, keep track so that I can manage the necessary privs
                                                        refDidMap = true;
                                                        refdSchema = wi.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
                                                    }
                                            }

                                        String refdTable = cnst.refdTable;
                                        if ( wi != null )
                                            {
                                                // the object I reference does exist!  Use its name.
                                                refdTable = wi.getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);
                                            }

                                        // mark that I have this kind of referencing constraint.
                                        // this makes it easy to build the dependency message for this object
                                        // without re-walking its constraints.

                                        m_fkConstraints.addElement(cnst);

                                        // The cross-schema test uses the mapped referenced schema,
                                        // but the privilege request below passes the original
                                        // schema and table names.
                                        if (!refdSchema.equals(getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME)) )
                                            {
                                                // if we are referencing a table in a different schema,
                                                // then we must ask for the grants that we will need.
                                                m_wist.requiredPrivs(cnst.refdSchema,
                                                                     cnst.refdTable,
                                                                     cnst.columns.refdColumns,
                                                                     this.getVxxObjectType(),
                                                                     this.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME),
                                                                     getNewObjectName(VbzuDiffAttribute.OBJECT_NAME),
                                                                     cnst.name);
                                                // The referenced table records the referencing
                                                // schema only when its own schema was remapped, so
                                                // it can grant the references privilege under its
                                                // new name.
                                                if ( refDidMap && wi instanceof VbztTableWorkItem )
                                                    {
                                                        // add this schema to the list of schemas that need to have refs grants
                                                        ((VbztTableWorkItem)wi).m_references.addElement(this.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME));
                                                    }
                                            }

                                        // require the referenced key on the referenced columns
                                        m_wist.requiredName(38,
                                                            refdSchema, refdTable, refCols,
                                                            this.getVxxObjectType(),
                                                            this.getSchemaName(), this.getObjectName());

                                        // check to see that the key will have the correct style (unique vs. non-unique)

                                        m_wist.doesPUKExistOnTabCols(cnst.refdSchema, cnst.refdTable,
                                                                     cnst.columns.refdColumns.length,refCols,
                                                                     this.getVxxObjectType(), this.getEntryKey());
                                    }
                            }

                        // Primary and unique constraints that are being dropped add a drop message
                        // and stop at the continue, so their key columns are never registered as
                        // in use.
                        if ( cnst.type.equals("PRIMARY") || cnst.type.equals("UNIQUE") )
                            {
                                // insert information about the table's indexes
                                // if the constraint is being dropped, then I don't need to process its index too.
                                existval = VbzuDiffCollection.getScalarSubObjectAttribute(diffCollection, VbzuDiffSubobject.CONSTRAINT, consId, VbzuDiffAttribute.EXISTENCE);

                                if ( existval != null )
                                    {
                                        VbztDependencyMsg dmsg = VbztDependencyMsg.createDropUKMsg(cnst.name, false);

                                        getDependencyMsgs().addElement(dmsg);
                                        continue;
                                    }

                                // m_hasUniqueConstraint only changes from false to true; once one
                                // unique constraint that stays unique is found, later ones are not
                                // examined.
                                if ( !m_hasUniqueConstraint && cnst.type.equals("UNIQUE") )
                                    {
                                        // the constraint stays unique unless one of its changed
                                        // attributes says otherwise.

                                        boolean isUnique = true;

                                        VbzuDiffEntryEnum coll2 = VbzuDiffCollection.getScalarSubObjectAttributeEnum(getRightDiffs(), VbzuDiffSubobject.CONSTRAINT, new VbzuDiffSubobjectId(cnst.name));
                                        if ( coll2 != null )
                                            {
                                                VbzuDiffEntry entry = null;
                                                while((entry = coll2.nextEntry()) != null )
                                                    {
                                                        int attr = entry.getAttributeType().getAttributeType();
                                                        // Attribute 6 keeps the constraint unique only if
                                                        // its new value is a VbzuUniqueDiffValue; attribute
                                                        // 8 always clears uniqueness. The first such hit
                                                        // ends the scan.
                                                        if ( attr == 6  )
                                                            {
                                                                // the uniqueness flag is just inside the unique column list.
                                                                Object uval = entry.getNewValue();
                                                                if ( !(uval instanceof VbzuUniqueDiffValue) )
                                                                    {
                                                                        isUnique = false;
                                                                        break;
                                                                    }
                                                            }
                                                        else if ( attr == 8 )
                                                            {
                                                                isUnique = false;
                                                                break;
                                                            }

                                                    }
                                            }
                                        m_hasUniqueConstraint = isUnique;
                                    }

                                // consider ti in use by the object.
                                String ucols = VbztTranslator.getStringSetFromStringArray(cnst.columns.tableColumns);
                                // The constraint's columns are registered twice: as type 38 tagged
                                // with the constraint name plus " EXISTING", and as type 37 in the
                                // index column list form.
                                m_wist.insertName(38, this.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME), getNewObjectName(VbzuDiffAttribute.OBJECT_NAME), ucols, this.getVxxObjectType(), this.getSchemaName(), this.getObjectName(), cnst.name+" EXISTING");

                                String planUCols = getIndexColListString(cnst.columns.tableColumns);
                                m_wist.insertName(37, this.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME), getNewObjectName(VbzuDiffAttribute.OBJECT_NAME), planUCols, this.getVxxObjectType(), this.getSchemaName(), this.getObjectName());
                            }
                    }

                // at this point, I need to find the long and non O7 native columns.
                // I will log a warning about what column is the problem.
                Enumeration colenum = ((Vector)ti.getCurrentColumns()).elements();
                // The column flags are reset before recomputing. m_wasLongColumn describes the
                // columns as they are now, while m_longColumns and m_LOBColumns are computed from
                // m_columnInfo after the diffs below.
                m_longColumns = false;
                m_wasLongColumn = false;
                m_LOBColumns = false;
                while ( colenum.hasMoreElements() )
                    {
                        VbosTabColumn c = (VbosTabColumn)colenum.nextElement();
                        this.putColumnInfo(c.name,new VbztColumnInfo(c.name,
                                                              VxxDatatypeConstants.typeNameToIndex(c.datatype),
                                                              c.length,
                                                              c.precision));
                        int dt = VxxDatatypeConstants.typeNameToIndex(c.datatype);
                        m_wasLongColumn |= isLongDatatype(dt);
                        // A column is reported as skipped unless its type passes isO7Type, is type
                        // 15 or 16, or is a LOB; each offending column gets its own log entry.
                        if ( !VxxDatatypeConstants.isO7Type(dt) && dt != 15 && dt != 16  && !isLOBDatatype(dt) )
                            {
                                m_wist.logImpact("0009"/*Skip OBJ*/,"0002"/*WrtErrLog*/,new VbztComment("2144",c.datatype,c.name),
                                                 new VbztComment("1019"), getVxxObjectType(), getEntryKey());
                            }

                    }

                // look to see if a different set of data types is available for the columns
                VbzuDiffEntryEnum sube = VbzuDiffCollection.getSubObjectIdEnumeration(diffCollection,VbzuDiffSubobject.COLUMN);
                if ( sube != null )
                    {
                        VbzuDiffEntry ve;
                        while ( (ve = sube.nextEntry()) != null )
                            {
                                // A missing existence entry reaches columnExistenceCheck as null;
                                // that is the case where the column's existence is not changing.
                                VbzuDiffEntry existanceEntry = VbzuDiffCollection.getScalarSubObjectEntry(diffCollection,VbzuDiffSubobject.COLUMN, ve.getSubObjectId(), VbzuDiffAttribute.EXISTENCE);
                                VbzuBoolDiffValue existval = null;
                                if ( existanceEntry != null )
                                    existval = (VbzuBoolDiffValue)existanceEntry.getNewValue();

                                // register column existence effect
                                columnExistenceCheck(existval, ve.getSubObjectIdName(), preserveCols);

                                VbzuDiffEntry datatypeEntry = VbzuDiffCollection.getScalarSubObjectEntry(diffCollection,VbzuDiffSubobject.COLUMN, ve.getSubObjectId(), VbzuDiffAttribute.COLUMN_DATATYPE);
                                if ( datatypeEntry != null )
                                    {
                                        // lets hope that the getNewValue() gives me a datatype object !!
                                        ((VbzuDatatypeDiffValue)datatypeEntry.getNewValue()).datatype();
                                        ((VbzuDatatypeDiffValue)datatypeEntry.getNewValue()).scale();
                                        ((VbzuDatatypeDiffValue)datatypeEntry.getNewValue()).length();

                                        // register column datatype effect
                                        putNewColumnDatatype(ve.getSubObjectId().getName(), ((VbzuDatatypeDiffValue)datatypeEntry.getNewValue()));
                                    }
                            }
                    }

                // This pass runs after the diffs have been applied to m_columnInfo, so dropped
                // columns are left out and changed datatypes decide the long and LOB flags.
                Enumeration ce = m_columnInfo.elements();
                while ( ce.hasMoreElements() )
                    {
                        VbztColumnInfo ci = (VbztColumnInfo)ce.nextElement();
                        if ( !ci.m_droppingColumn )
                            {
                                m_longColumns |= isLongDatatype(ci.m_datatype);
                                m_LOBColumns |= isLOBDatatype(ci.m_datatype);
                            }
                    }

                try
                    {
                        if ( ti.isClusterUsed() )
                            {
                                m_tableIsClustered = true;
                                String[] clusterColumns = ti.getTableClusterColumns();

                                // mark the original cluster columns
                                for ( int ccx = 0; ccx < clusterColumns.length; ccx++ )
                                    {
                                        // getColumnInfo has to return an entry for every cluster
                                        // column; they are all filled from the current columns
                                        // above, otherwise this throws a NullPointerException.
                                        getColumnInfo(clusterColumns[ccx]).m_clusterColumn = true;
                                    }
                            }

                        //  update for whether this is still being clustered
                        VbzuBoolDiffValue isClustVal = (VbzuBoolDiffValue)VbzuDiffCollection.getScalarAttribute(getRightDiffs(),VbzuDiffAttribute.IS_TABLE_CLUSTERED);
                        // An explicit IS_TABLE_CLUSTERED diff overrides the current clustering
                        // state, in either direction.
                        if ( isClustVal != null )
                            m_tableIsClustered = isClustVal.booleanValue();

                        if ( m_tableIsClustered )
                            {
                                // Cluster details come from the CLUSTER diff when one is present;
                                // otherwise they come from the current definition. In both cases
                                // the schema is then passed through the schema map.
                                VbzuClusterDiffValue cval = (VbzuClusterDiffValue)VbzuDiffCollection.getScalarAttribute(getRightDiffs(),VbzuDiffAttribute.CLUSTER);
                                if ( cval != null )
                                    {
                                        origClustSchema = cval.getClusterSchema();
                                        origClustName = cval.getClusterName();
                                        String[] x = ((VbzuCommaListDiffValue)cval.getClusterCols()).getEntries();
                                        origClusterColumns = new Vector();
                                        for (int cx = 0; cx < x.length; cx++ )
                                            {
                                                origClusterColumns.addElement(x[cx]);}
                                    }
                                else
                                    {
                                        origClustSchema = ti.getClusterSchema();
                                        origClustName = ti.getCluster();
                                        origClusterColumns = ti.getCurrentClusterColumns();
                                    }

                                origClustSchema = m_wist.getSchemaMap().applyMap(origClustSchema);

                                VbztClusterWorkItem cwi = (VbztClusterWorkItem)m_wist.findWorkItem(true,"oracle.sysman.vbz.vbzt.VbztClusterWorkItem",origClustSchema,origClustName,getVxxObjectType(),getEntryKey());
                                if ( cwi != null )
                                    cwi.checkForClusterIndex();
                            }

                        // update for whether table is still an IOT
                        m_isIOT = ti.isIOT();
                        // m_wasIOT keeps the current state before any IOT diff is applied, so a
                        // change in either direction can be detected.
                        m_wasIOT = m_isIOT;
                        VbzuBoolDiffValue isIOTVal = (VbzuBoolDiffValue)VbzuDiffCollection.getScalarAttribute(getRightDiffs(),VbzuDiffAttribute.IOT);
                        if ( isIOTVal != null )
                            m_isIOT = isIOTVal.booleanValue();
                    }
                catch (VboInsufficientInitException vbitme)
                    {
                        // send the impact report telling what happened.
                        m_wist.logImpact("0009"/*Skip OBJ*/,"0002"/*WrtErrLog*/,
                                         new VbztComment("0008","2123"),
                                         new VbztComment("1019"),
                                         getVxxObjectType(), getEntryKey());
                        VxxtTRACE.stackTrace(vbitme);
                    }

                // examine partitions
                int origPartitionCount;
                // partCount starts at the current partition count and goes up or down by one for
                // each partition diff with an existence value. For example, 4 partitions with 2
                // added and 1 dropped gives 5.
                int partCount = origPartitionCount = ((VbosPartitionedStorageImpl)ti).asmNumPartitions();

                // adjust the partition count by the partitions being added or dropped
                VbzuDiffEntryEnum partenum = VbzuDiffCollection.getSubObjectIdEnumeration(diffCollection, VbzuDiffSubobject.PARTITION);
                if ( partenum != null )
                    {
                        VbzuDiffEntry ent;
                        while ( (ent = partenum.nextEntry()) != null )
                            {
                                // get the existence state to adjust our count.
                                VbzuDiffEntry ee = VbzuDiffCollection.getScalarSubObjectEntry(diffCollection, VbzuDiffSubobject.PARTITION, ent.getSubObjectId(), VbzuDiffAttribute.EXISTENCE);
                                // Partitions without an existence entry only have attribute
                                // changes and leave the count unchanged.
                                if ( ee != null )
                                    {
                                        // only if I can find an entry will I adjust the original partcount.
                                        if ( ((VbzuBoolDiffValue)ee.getNewValue()).booleanValue() == true )
                                            partCount++;
                                        else
                                            partCount--;
                                    }
                            }
                    }

                // Long columns with any partitions after the change are reported but the object is
                // left. Message 2162 is used when the table had no partitions before, 2163 when it
                // already had some.
                if ( m_longColumns && partCount > 0 )
                    {
                        // long columns in a partitioned table
                        VbztComment errMsg = null;
                        if (origPartitionCount == 0)
                            {
                                errMsg = new VbztComment("2162");
                            }
                        else
                            {
                                errMsg = new VbztComment("2163");
                            }

                        m_wist.logImpact("0010"/*Leave OBJ*/, "0002"/*WrtErrLog*/,
                                         errMsg, new VbztComment("1019"), getVxxObjectType(), getEntryKey());

                    }

                if ( m_LOBColumns && partCount > 0 )
                    {
                        // LOB columns in a partitioned table on a database older than 8.1
                        VbztComment errMsg = null;
                        try
                            {
                                // not checked in states 4 and 6
                                if ( getState() != 4 && getState() != 6 )
                                    {
                                        // compareDBVersionTo returns a negative value when the
                                        // database is older than the given version, which is the
                                        // only case reported here.
                                        if ( ((VboDBObjectImpl)ti).compareDBVersionTo("8.1") < 0 )
                                            {
                                                if (origPartitionCount == 0)
                                                    {
                                                        errMsg = new VbztComment("2188");
                                                    }
                                                else
                                                    {
                                                        errMsg = new VbztComment("2189");
                                                    }

                                                m_wist.logImpact("0010"/*Leave OBJ*/, "0002"/*WrtErrLog*/,
                                                                 errMsg, new VbztComment("1019"),  getVxxObjectType(), getEntryKey());
                                            }
                                    }
                            }
                        catch ( VdbSQLException vse )
                            {
                                // couldn't execute sql

                                m_wist.logImpact("0009"/*Skip OBJ*/,"0002"/*WrtErrLog*/,new VbztComment("2011",vse.reason),
                                                 new VbztComment("1005"), getVxxObjectType(), getEntryKey());

                                VxxtTRACE.stackTrace(vse);
                            }
                        catch ( VdbLostConnectionException vlce )
                            {
                                // lost the connection
                                m_wist.logImpact("0009"/*Skip OBJ*/,"0002"/*WrtErrLog*/,new VbztComment("2012",vlce.reason),
                                                 new VbztComment("1005"), getVxxObjectType(), getEntryKey());

                                VxxtTRACE.stackTrace(vlce);
                            }
                    }

                // rebuild all partitions only if every original partition has a force rebuild attribute
                if ( origPartitionCount > 0 )
                    {
                        index = 0;
                        // The loop stops at the first original partition without a force-rebuild
                        // attribute, so index only reaches origPartitionCount when every partition
                        // has one. With no diffs at all (pdc null), every partition counts as
                        // rebuilt.
                        while ( index < origPartitionCount )
                            {
                                String pname = ((VbosPartitionedStorageImpl)ti).asmGetPartitionsName(index);

                                VbzuDiffSubobjectId poid = new VbzuDiffSubobjectId(pname);
                                VbzuDiffCollection pdc = getRightDiffs();
                                if ( pdc != null )
                                    {
                                        VbzuDiffEntryEnum e = pdc.getScalarSubObjectAttributeEnum(VbzuDiffSubobject.PARTITION,poid);
                                        if ( !hasForceRebuildAttr(e) )
                                            break;
                                    }
                                index++;
                            }
                        // A table with no original partitions never sets the rebuild-all flag, and
                        // it stays false.
                        m_rebuildAllPartitions = ( index == origPartitionCount );
                    }
            }
        // The flag is set before the version check below, so a database error there does not cause
        // the analysis to run again.
        m_analysisDone = true;

        try
            {
                // This check calls getVboDBObjectImpl again rather than using ti. m_LOBColumns can
                // only be true when ti was non-null, so the call is never reached for a table that
                // is only being created.
                if ( m_LOBColumns && this.getVboDBObjectImpl().compareDBVersionTo("8.0") < 0 )
                    {
                        m_wist.logImpact("0010"/*Leave OBJ*/, "0002"/*WrtErrLog*/,
                                         new VbztComment("2161"), new VbztComment("1019"), getVxxObjectType(), getEntryKey());
                    }
            }
        catch ( VdbSQLException vse )
            {
                // couldn't execute sql

                m_wist.logImpact("0009"/*Skip OBJ*/,"0002"/*WrtErrLog*/,new VbztComment("2011",vse.reason),
                                 new VbztComment("1005"), getVxxObjectType(), getEntryKey());

                VxxtTRACE.stackTrace(vse);
            }
        catch ( VdbLostConnectionException vlce )
            {
                // lost the connection
                m_wist.logImpact("0009"/*Skip OBJ*/,"0002"/*WrtErrLog*/,new VbztComment("2012",vlce.reason),
                                 new VbztComment("1005"), getVxxObjectType(), getEntryKey());

                VxxtTRACE.stackTrace(vlce);
            }


        // origClust values stay null unless the table is clustered, so checkClusterColumnList also
        // gets called with nulls for tables outside a cluster.
        if ( ti != null )
            {
                // check the cluster columns against the cluster the table is in
                checkClusterColumnList(origClustName, origClustSchema, origClusterColumns);
            }
    }
    
    
    /**
     * Look at the dependents of a renamed or dropped column and produce the
     * messages and diffs they need.
     */
    private void doUniqueAndCheckDependencies(String columnName, VbzuStringDiffValue newColumnName,
                                              VbzuBoolDiffValue columnDropped,
                                              VbztTranslator translator)
        throws VdbSQLException, VdbLostConnectionException
    {
        // Dependents are looked up under the column's current name and this table's current object
        // and schema names, so this must run before any rename of those is applied.
        VboxColumnDepend columnDepend = new VboxColumnDepend(translator.getSession());
        columnDepend.getDependents(columnName, getObjectName(), getSchemaName());
        Enumeration dependentEnumeration = VboxDependRow.getDependVector(columnDepend).elements();
        VboxDependRow vboxDependRow;
        
        while (dependentEnumeration.hasMoreElements())
        {
            vboxDependRow = (VboxDependRow)dependentEnumeration.nextElement();
            // Each dependent row carries the dependent's name (reused as the constraint name) and
            // its reason string, which dropColumnMsg uses to choose how to handle it.
            String wItemID = vboxDependRow.getFKName();
            String iotIndexName = vboxDependRow.getReason();
            
            // A dependent of the column needs to follow the rename
            if (newColumnName != null)
            {
                // Called once per dependent row, so a column with three dependents gets three
                // rename calls.
                renameColumnMsg(columnName, newColumnName.stringValue(), wItemID, iotIndexName, translator);
            }
            // A dependent of the column needs to follow the drop
            if (columnDropped != null && columnDropped.booleanValue() == false)
            {
                // The reason string passed here picks the branch in dropColumnMsg, for example a
                // cluster, unique, check, foreign key or referencing dependent.
                dropColumnMsg(columnName, wItemID, iotIndexName, translator);
            }
        }
        
        // The cluster check runs once per column, after all dependents are handled, and under the
        // same condition as the per-dependent drop handling above.
        if (columnDropped != null && columnDropped.booleanValue() == false)
        {
            // dropping cluster columns is not allowed manual intervention required...
            
            // Grab the cluster columns (this is the base-line equivalent of the search for
            // constraints above).
            VbosTableImpl tabImpl = (VbosTableImpl)getVboDBObjectImpl();
            
            try
            {
                
                // A table whose table impl is absent or has no cluster is skipped, so no cluster
                // diff or impact is produced for it.
                if ( (tabImpl != null) && (tabImpl.isClusterUsed()) )
                {
                    // set up the cluster diff for later use
                    Object entry = null;
                    
                    String[] clusterColumns;
                    
                    // Needed for the general case in which the cluster columns
                    // are different after the diffs are applied.
                    VbzuClusterDiffValue clusterDiffValue = (VbzuClusterDiffValue) VbzuDiffCollection.getScalarAttribute(
                    getRightDiffs(), VbzuDiffAttribute.CLUSTER);
                    
                    
                    // A pending cluster diff takes precedence over the database, so the check uses
                    // the cluster columns the table will have after the diffs are applied.
                    if ( clusterDiffValue != null )
                    {
                        clusterColumns = clusterDiffValue.getClusterColumns();
                    }
                    else
                    {
                        //grab directly from the database
                        clusterColumns = tabImpl.getTableClusterColumns();
                    }
                    
                    // Keeps the IS_TABLE_CLUSTERED=false entry to a single insert, even if the
                    // column name matches more than one cluster column entry.
                    boolean flagnotset = true;
                    for (int i = 0; i < clusterColumns.length; i++)
                    {
                        // m_tableIsClustered must already be set before this method runs. While it
                        // is false, no unclustering entry and no impact are produced, even for a
                        // matching column.
                        if (columnName.equals(clusterColumns[i]) && m_tableIsClustered)
                        {
                            if (flagnotset)
                            {
                                // make this table be not-clustered (only added to righdiffs once)
                                
                                entry = 
                                new VbzuDiffEntry(VbzuDiffAttribute.IS_TABLE_CLUSTERED,
                                                  VbzuDiffSubobject.NONE,
                                                  (VbzuDiffSubobjectId)null,
                                                  (VbzuDiffValue) new VbzuBoolDiffValue(false));
                                // Goes into the right diffs, so the table is made non-clustered in
                                // the same pass as the column drop.
                                insertRightDiffs((VbzuDiffEntry)entry);
                                
                                flagnotset = false;
                                
                            }
                            // The impact is logged for every matching cluster column, unlike the
                            // diff entry, which is inserted only once.
                            translator.logImpact("0010", "0003", new VbztComment("2113", columnName),
                            new VbztComment("1077"), getVxxObjectType(),
                                                 getEntryKey()); 
                        }
                    }// for all cluster columns
                } // if cluster as been used for this table
            }
            catch (VboInsufficientInitException ex)
            {
                // Without full initialisation the cluster columns cannot be read. The problem is
                // logged as an impact and processing continues instead of failing the whole work
                // item.
                m_wist.logImpact("0009", "0002", new VbztComment("0008", "2123"), new VbztComment("1019"),
                                 getVxxObjectType(), getEntryKey());
                VxxtTRACE.stackTrace(ex);
            }
            
            
            
        } // col dropped
        
        
    }
    
    /**
     * Drops all current constraints of this table in one script step.
     * <p>
     * The primary key of an IOT is kept. Constraints whose drop is already in the
     * unique or foreign key prelude, and the recorded primary key drop, are skipped.
     */
    public void dropAllConstraints(VbztScript script)
        throws VdbSQLException, VdbLostConnectionException
    {
        // There is nothing to drop without a table impl, so no script step and no comment are
        // written.
        VbosTableImpl tabImpl = (VbosTableImpl)getVboDBObjectImpl();
        
        if (tabImpl == null)
        {
            return;
        }
        // Turned off before the SQL text is produced, so the generated drop statement does not
        // carry constraint storage clauses.
        tabImpl.setUseConstraintStorage(false);
        
        try
        {
            // The list of current constraints is read once, and every drop diff below is built
            // from it.
            final Vector cons = tabImpl.getCurrentConstraints();
            
            final VbzuDiffCollection dropDiffs = new VbzuDiffCollection();
            Enumeration constraintsEnum = cons.elements();
            VbosTabConstraint constraint;
            boolean tabComment = false;
            VbzuDiffSubobject subType;
            VbzuDiffEntry existenceEntry;
            while (constraintsEnum.hasMoreElements())
            {
                constraint = (VbosTabConstraint)constraintsEnum.nextElement();
                
                //don't drop the PK for an IOT
                if (tabImpl.isIOT() && constraint.type.equals("PRIMARY"))
                {
                    continue;
                }
                
                try
                {
                    subType = VbzuDiffSubobject.CONSTRAINT;
                    // The entry is built before the prelude checks because it is also the value
                    // compared against m_PKDeleteDiff.
                    existenceEntry = (new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                                                        subType,
                                                        new VbzuDiffSubobjectId(constraint.name),
                    (VbzuDiffValue) VbzuBoolDiffValue.FALSE));
                    // Constraints whose existence is already handled in the UK or FK prelude are skipped.
                    if ( (VbzuDiffCollection.getScalarSubObjectAttribute(getUKPreludeDiffs(),
                                                                         subType, new VbzuDiffSubobjectId(constraint.name),
                                                                         VbzuDiffAttribute.EXISTENCE, 2) == null)
                            &&
                            (VbzuDiffCollection.getScalarSubObjectAttribute(getFKPreludeDiffs(),
                                                                            subType, new VbzuDiffSubobjectId(constraint.name),
                                                                            VbzuDiffAttribute.EXISTENCE, 2) == null)
                       )
                    {
                        // The recorded primary key drop is excluded through equals, so it is not
                        // emitted a second time in this step.
                        if ( ((m_PKDeleteDiff == null)   //not deleted diff
                                 ) || (!((VbzuComparableObject)existenceEntry).equals(m_PKDeleteDiff)) )
                        {
                            dropDiffs.insert(existenceEntry);
                            // At most one comment is written per call, and only when at least one
                            // constraint is actually going to be dropped.
                            if (tabComment == false)
                            {
                                int stepno =  script.getStepNo();
                                // The comment goes to the step number after the current one, which
                                // is the slot the drop step written below will take.
                                script.putCommentProceed(++stepno , new VbztComment("3013"));
                                tabComment = true;
                            }
                        }
                    }
                }
                catch (VbzuUniquenessException ex)
                {
                    // A duplicate insert only traces the exception. The constraint counts as
                    // already queued and the loop goes on.
                    VxxtTRACE.stackTrace(ex);
                }
            }
            
            // Drop the constraints
            applyDiffs(dropDiffs);
            // The forward SQL comes from the table impl after applyDiffs, and reverseAlter
            // supplies the matching undo text for the same step.
            script.putStep(null, ((VboDBObjectImpl)tabImpl).getSQLText(), reverseAlter());
            // Reverting afterwards keeps the applied drop diffs out of later SQL built from this
            // table impl.
            tabImpl.revert();
        }
        catch (VboInsufficientInitException ex)
        {
            VxxtTRACE.stackTrace(ex);
        }
    }
    
    
    
    
    /**
     * Look for constraints mentioning this column.
     * <ul>
     * <li>UK - which contain only this column can be removed</li>
     * <li>UK - which contain more columns lose this column</li>
     * <li>FK - which refer to this column</li>
     * <li>CH - check constraint routines</li>
     * </ul>
     */
    protected void dropColumnMsg(String columnName, String fkname, String cType, VbztTranslator translator)
    {
        VbzuDiffEntry entry;
        entry = null;
        VbzuDiffCollection dropDiffs = getRightDiffs();
        VbosTabConstraint con = null;
        // Only the UK branch sets 2 and only the FK_REF_OBJECT branch sets 1. Every other path
        // stores into the right diffs.
        int status = 0; // target of the entry: 0 right diffs, 1 FK wrap-up diffs, 2 UK wrap-up diffs
        VbzuDiffSubobjectId sobj = null;
        
        VbosTableImpl tabImpl = (VbosTableImpl)getVboDBObjectImpl();
        
        if (tabImpl == null)
        {
            return;
        }
        // The constraint is looked up by the dependent's name. The lookup result is used only by
        // the UK and FK branches, when they have to build a body diff from the table.
        con = tabImpl.getConstraint(fkname);
        sobj = new VbzuDiffSubobjectId(fkname);
        
        if ((cType == "CLUSTER"))
        {
            // get the current one to compare with the one in the table
            
            try
            {
                // A cluster dependent produces no diff entry of its own, so entry stays null for
                // this branch.
                checkClusterColumnList(tabImpl.getCluster(), tabImpl.getClusterSchema(),
                                       tabImpl.getCurrentClusterColumns());
            }
            catch (VboInsufficientInitException ex)
            {
                m_wist.logImpact("0009", "0002", new VbztComment("0008", "2123"), new VbztComment("1019"),
                                 getVxxObjectType(), getEntryKey());
                
                VxxtTRACE.stackTrace(ex);
            }
            
        }
        else
        {
            if ((cType == "UNIQUE"))
            {
                VbzuDiffEntry diff;
                VbzuDiffEntry diffEntry =
                VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(),
                                                           VbzuDiffSubobject.CONSTRAINT,
                                                           sobj,
                                                           VbzuDiffAttribute.EXISTENCE,
                                                           2);
                // a constraint already tagged to be dropped is left alone
                boolean checkConstraint = (diffEntry == null)
                        || ((VbzuBoolDiffValue)diffEntry.getNewValue()).booleanValue();
                
                // if the constraint has not been tagged above then its changes go to the UK wrap-up
                if (diffEntry == null)
                {
                    VbzuDiffCollection.getScalarSubObjectEntry(getUKPreludeDiffs(),
                                                               VbzuDiffSubobject.CONSTRAINT,
                                                               sobj,
                                                               VbzuDiffAttribute.EXISTENCE,
                                                               2);
                    // From here on both the body lookup and the duplicate test use the UK wrap-up
                    // diffs instead of the right diffs.
                    status = 2; // UK wrap-up diffs
                    dropDiffs = getUKWrapupDiffs();
                    
                }
                if (checkConstraint)
                {
                    // Does this column exist in the unique constraint? Then that constraint
                    // is affected.
                    
                    // grab diff entry for UK
                    diff =
                    VbzuDiffCollection.getScalarSubObjectEntry(dropDiffs,
                                                               VbzuDiffSubobject.CONSTRAINT,
                                                               sobj,
                                                               VbzuDiffAttribute.BODY,
                                                               2);
                    
                    // If the constraint body has no diff yet then build it from the table
                    if (diff == null)
                    {
                        // A body built from the table is a new entry. Storing it through entry
                        // below is what places it in the chosen diffs.
                        diff = tabImpl.getBodyDiffEntry(con);
                    }
                    
                    VbzuColumnListDiffValue colListDiffValue =
                    (VbzuColumnListDiffValue)diff.getNewValue();
                    
                    // This array is captured before the removal below, so later code here still
                    // sees the old column list. For example, with columns [A, B] and A dropped,
                    // cols stays [A, B] while the diff value becomes [B].
                    String[] cols = colListDiffValue.getEntries();
                    
                    for (int i = 0; i < cols.length; i++)
                    {
                        
                        if (cols[i].equals(columnName))
                        {
                            // With more than one column the constraint is kept, minus this column.
                            // With only one column the whole constraint has to go.
                            if (cols.length > 1)
                            {
                                // The column list is changed in place, so an entry that already
                                // sits in the diffs is updated without a new insert.
                                colListDiffValue.removeEntryAt(i);
                                entry = diff;
                                translator.logImpact("0010", "0003", new VbztComment("2020", columnName, fkname),
                                                     new VbztComment("1024"), getVxxObjectType(), getEntryKey());
                                addUKWrapupComment(new VbztComment("3106", fkname, columnName));
                                
                                String newschemaname =
                                getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
                                String newobjname =
                                getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);
                                
                                // Category 38 deregisters the old column set under the suffix "
                                // EXISTING". The insert below registers the reduced set under "
                                // ADDED", against the table's new schema and object names.
                                translator.removeName(38,
                                                      newschemaname, newobjname,
                                                      VbztTranslator.getStringSetFromStringArray(cols),
                                                      getVxxObjectType(), getSchemaName(),
                                                      getObjectName(), fkname+" EXISTING");
                                
                                translator.insertName(38,
                                                      newschemaname, newobjname,
                                                      VbztTranslator.getStringSetFromStringArray(colListDiffValue.getEntries()),
                                                      getVxxObjectType(), getSchemaName(),
                                                      getObjectName(), fkname+" ADDED");
                            }
                            else
                            {
                                // get the entry to drop
                                entry =
                                new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                                                  VbzuDiffSubobject.CONSTRAINT,
                                                  sobj,
                                                  (VbzuDiffValue)new VbzuBoolDiffValue(false));
                                // If an identical drop entry is already stored, entry is cleared
                                // so it is neither inserted twice nor given a second impact
                                // message.
                                if ((dropDiffs != null) && (dropDiffs.get(entry) != null))
                                {
                                    // already set so reset
                                    entry = null;
                                }
                                else
                                {
                                    
                                    
                                    translator.logImpact("0010", "0003", new VbztComment("2020", columnName, fkname),
                                                         new VbztComment("1024"), getVxxObjectType(), getEntryKey());
                                    
                                    // A dropped unique constraint gets a UK prelude comment, while
                                    // a reduced one gets a UK wrap-up comment.
                                    addUKPreludeComment(new VbztComment("3105", fkname, columnName));
                                }
                                
                            }
                            
                            // No point in carrying on since the column has been found and
                            // dropped/modified.
                            break;
                        }
                        
                    }
                    
                    
                }// if UK overlap
                
            }
            else
            {
                if ((cType == "CHECK"))
                {
                    VbzuDiffEntry diffEntry =
                    VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(),
                                                               VbzuDiffSubobject.CONSTRAINT,
                                                               sobj,
                                                               VbzuDiffAttribute.BODY,
                                                               2);
                    
                    // With a pending body diff, the constraint is dropped only if its new text
                    // mentions the column. Without one, it is dropped unconditionally, since the
                    // dependency was reported against this column.
                    if ((diffEntry != null))
                    {
                        // grab the check to see if the column is mentioned
                        
                        VbzuStringDiffValue val =
                        (VbzuStringDiffValue)diffEntry.getNewValue();
                        
                        // Any occurrence of the column name inside the check text counts as a
                        // mention.
                        if (val.stringValue().lastIndexOf(columnName) >= 0)
                        {
                            
                            entry =
                            new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                                              VbzuDiffSubobject.CONSTRAINT,
                                              sobj,
                                              (VbzuDiffValue)new VbzuBoolDiffValue(false));
                            translator.logImpact("0010", "0003", new VbztComment("2021", columnName, fkname),
                                                 new VbztComment("1023"), getVxxObjectType(), getEntryKey());
                            
                            // Check constraint drops go to the right diffs and right comments, not
                            // to a prelude or wrap-up.
                            addRightComment(new VbztComment("3105", fkname, columnName));
                        }
                    }
                    else
                    {
                        diffEntry =
                        VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(),
                                                                   VbzuDiffSubobject.CONSTRAINT,
                                                                   sobj,
                                                                   VbzuDiffAttribute.EXISTENCE,
                                                                   2);
                        // An existence entry is already pending for this constraint, so nothing
                        // new is produced.
                        if (diffEntry != null)
                        {
                            ;
                        }
                        else
                        {
                            // If not already tagged to be dropped then drop it
                            entry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                                                      VbzuDiffSubobject.CONSTRAINT,
                                                      sobj,
                                                      (VbzuDiffValue)new VbzuBoolDiffValue(false));
                            
                            translator.logImpact("0010", "0003", new VbztComment("2021", columnName, fkname),
                                                 new VbztComment("1023"), getVxxObjectType(), getEntryKey());
                            
                            addRightComment(new VbztComment("3105", fkname, columnName));
                        }
                    }
                    
                    
                }
                else
                {
                    if ((cType == "FK_REF_OBJECT"))
                    {
                        VbzuDiffEntry diffEntry = null;
                        diffEntry =
                        VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(),
                                                                   VbzuDiffSubobject.CONSTRAINT,
                                                                   sobj,
                                                                   VbzuDiffAttribute.EXISTENCE,
                                                                   2);
                        // a constraint already tagged to be dropped is left alone
                        boolean checkConstraint = (diffEntry == null)
                                || ((VbzuBoolDiffValue)diffEntry.getNewValue()).booleanValue();
                        
                        // if the constraint has not been tagged above then its changes go to the FK wrap-up
                        if (diffEntry == null)
                        {
                            
                            VbzuDiffCollection.getScalarSubObjectEntry(getFKPreludeDiffs(),
                                                                       VbzuDiffSubobject.CONSTRAINT,
                                                                       sobj,
                                                                       VbzuDiffAttribute.EXISTENCE,
                                                                       2);
                            // From here on both the body lookup and the duplicate test use the FK
                            // wrap-up diffs.
                            status = 1; // FK wrap-up diffs
                            dropDiffs = getFKWrapupDiffs();
                            
                        }
                        
                        if (checkConstraint)
                        {
                            // grab the FK to see which columns are mentioned
                            diffEntry =
                            VbzuDiffCollection.getScalarSubObjectEntry(dropDiffs,
                                                                       VbzuDiffSubobject.CONSTRAINT,
                                                                       sobj,
                                                                       VbzuDiffAttribute.BODY,
                                                                       2);
                            
                            if (diffEntry == null)
                            {
                                // generate the body differences from the constraint itself
                                VbzuForeignKeyDiffValue tabval =
                                tabImpl.getForeignKeyDiffValue(con);
                                
                                diffEntry =
                                new VbzuDiffEntry(VbzuDiffAttribute.BODY,
                                                  VbzuDiffSubobject.CONSTRAINT,
                                                  sobj,
                                                  (VbzuDiffValue)tabval);
                                
                            }
                            VbzuForeignKeyDiffValue fkDiffValue =
                            (VbzuForeignKeyDiffValue)diffEntry.getNewValue();
                            
                            // The FK_REF_OBJECT branch matches the dropped column against the
                            // referenced columns. The REFERENCES branch below matches it against
                            // the key columns instead.
                            String[] refcols = fkDiffValue.getReferencedColumns();
                            for (int i = 0; i < refcols.length; i++)
                            {
                                if (refcols[i].equals(columnName))
                                {
                                    String rtabname, rschemaname;
                                    
                                    rtabname = fkDiffValue.getRefdTable();
                                    rschemaname = fkDiffValue.getRefdSchema();
                                    
                                    // The lookup uses the opposite side of the current mode, so
                                    // the referenced table's work item is found when it is being
                                    // changed too.
                                    VbztTableWorkItem tableItem =
                                    (VbztTableWorkItem)translator.findWorkItem(!translator.isBaseline(),
                                                                               "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                                                                               rschemaname, rtabname,
                                                                               getVxxObjectType(), getEntryKey());
                                    if (tableItem != null)
                                    {
                                        // the referenced table has its own work item, so use its new names
                                        
                                        rtabname = tableItem.getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);
                                        rschemaname = tableItem.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
                                        
                                    }
                                    
                                    String strRefcols = VbztTranslator.getStringSetFromStringArray(refcols);
                                    // Category 36 is keyed by the single old column name. Category
                                    // 38 is keyed by the whole referenced column set as it stood
                                    // before the deletion.
                                    translator.removeRequired(36,
                                                              rschemaname,
                                                              rtabname,
                                                              columnName,  // need to use old column not changed one
                                                              getVxxObjectType(), getSchemaName(), getObjectName());
                                    
                                    translator.removeRequired(38,
                                                              rschemaname,
                                                              rtabname,
                                                              strRefcols,
                                                              getVxxObjectType(), getSchemaName(), getObjectName());
                                    
                                    
                                    if (refcols.length > 1)
                                    {
                                        // Key and referenced columns are positional pairs, so both
                                        // are deleted at the same index to keep the pairing
                                        // aligned.
                                        fkDiffValue.deleteRefdColumnAt(i);
                                        fkDiffValue.deleteKeyColumnAt(i);
                                        entry = diffEntry;
                                        translator.logImpact("0010", "0003", new VbztComment("2022", columnName, fkname),
                                                             new VbztComment("1024"), getVxxObjectType(), getEntryKey());
                                        addFKWrapupComment(new VbztComment("3106", fkname, columnName));
                                        
                                        // add required for the ref columns
                                        
                                        translator.requiredName(38,
                                                                rschemaname, rtabname,
                                                                VbztTranslator.getStringSetFromStringArray(fkDiffValue.getReferencedColumns()),
                                                                getVxxObjectType(), getSchemaName(), getObjectName());
                                        
                                    }
                                    else
                                    {
                                        // get the entry to drop
                                        entry =
                                        new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                                                          VbzuDiffSubobject.CONSTRAINT,
                                                          sobj,
                                                          (VbzuDiffValue)new VbzuBoolDiffValue(false));
                                        // If an identical drop entry is already in the FK wrap-up
                                        // diffs, entry is cleared to avoid a duplicate insert and
                                        // message.
                                        if ((dropDiffs != null) && (dropDiffs.get(entry) != null))
                                        {
                                            // already set so reset
                                            entry = null;
                                        }
                                        else
                                        {
                                            
                                            
                                            translator.logImpact("0010", "0003", new VbztComment("2022", columnName, fkname),
                                                                 new VbztComment("1024"), getVxxObjectType(), getEntryKey());
                                            
                                            
                                            addFKPreludeComment(new VbztComment("3105", fkname, columnName));
                                        }
                                        
                                    }
                                    
                                    // Only the first matching pair is removed. Later pairs using
                                    // the same column are left alone.
                                    break;
                                }// indentified column
                                
                                
                            }// foreach ref/key pair
                            
                            
                            
                        }// if FK overlap
                        
                        // This runs for every FK_REF_OBJECT dependent, whether or not the
                        // constraint was changed.
                        lookAtFKTypes();
                        
                    }
                    else
                    {
                        if ((cType == "REFERENCES"))
                        {
                            VbzuDiffEntry diffEntry = null;
                            
                            diffEntry =
                            VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(),
                                                                       VbzuDiffSubobject.CONSTRAINT,
                                                                       sobj,
                                                                       VbzuDiffAttribute.EXISTENCE,
                                                                       2);
                            // a constraint already tagged to be dropped is left alone
                            boolean checkConstraint = (diffEntry == null)
                                    || ((VbzuBoolDiffValue)diffEntry.getNewValue()).booleanValue();
                            // The REFERENCES branch leaves status at 0, so anything it produces
                            // goes to the right diffs, while its duplicate test still uses
                            // dropDiffs.
                            if (diffEntry == null)
                            {
                                
                                VbzuDiffCollection.getScalarSubObjectEntry(getFKPreludeDiffs(),
                                                                           VbzuDiffSubobject.CONSTRAINT,
                                                                           sobj,
                                                                           VbzuDiffAttribute.EXISTENCE,
                                                                           2);
                                
                            }
                            
                            if (checkConstraint)
                            {
                                // grab the FK to see which columns are mentioned
                                diffEntry =
                                VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(),
                                                                           VbzuDiffSubobject.CONSTRAINT,
                                                                           sobj,
                                                                           VbzuDiffAttribute.BODY,
                                                                           2);
                                
                                if (diffEntry == null)
                                {
                                    // generate the body differences from the constraint itself
                                    
                                    VbzuForeignKeyDiffValue tabval =
                                    tabImpl.getForeignKeyDiffValue(con);
                                    
                                    diffEntry =
                                    new VbzuDiffEntry(VbzuDiffAttribute.BODY,
                                                      VbzuDiffSubobject.CONSTRAINT,
                                                      sobj,
                                                      (VbzuDiffValue)tabval);
                                }
                                
                                VbzuForeignKeyDiffValue fkDiffValue =
                                (VbzuForeignKeyDiffValue)diffEntry.getNewValue();
                                
                                String[] keycols = fkDiffValue.getKeyColumns();
                                for (int i = 0; i < keycols.length; i++)
                                {
                                    // A match means this table's own key column is being dropped
                                    // from the foreign key.
                                    if (keycols[i].equals(columnName))
                                    {
                                        String rtabname = fkDiffValue.getRefdTable();
                                        String rschemaname = fkDiffValue.getRefdSchema();
                                        
                                        VbztTableWorkItem tableItem =
                                        (VbztTableWorkItem)translator.findWorkItem(!translator.isBaseline(),
                                                                                   "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                                                                                   rschemaname, rtabname,
                                                                                   getVxxObjectType(), getEntryKey());
                                        if (tableItem != null)
                                        {
                                            // the referenced table has its own work item, so use its new names
                                            
                                            rtabname = tableItem.getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);
                                            rschemaname = tableItem.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
                                            
                                        }
                                        
                                        String strRefcols =  VbztTranslator.getStringSetFromStringArray(fkDiffValue.getReferencedColumns());
                                        
                                        // the referenced column is no longer required
                                        translator.removeRequired(36,
                                                                  rschemaname,
                                                                  rtabname,
                                                                  columnName,  // need to use old column not changed one
                                                                  getVxxObjectType(), getSchemaName(), getObjectName());
                                        // the referenced columns are no longer required
                                        
                                        translator.removeRequired(38,
                                                                  rschemaname,
                                                                  rtabname,
                                                                  strRefcols,
                                                                  getVxxObjectType(), getSchemaName(), getObjectName());
                                        // if there is more than one col left then modify the FK
                                        if (keycols.length > 1)
                                        {
                                            // Deleted in the same order and at the same index as
                                            // in the branch above, so the key/referenced pairs
                                            // stay aligned.
                                            fkDiffValue.deleteKeyColumnAt(i);
                                            fkDiffValue.deleteRefdColumnAt(i);
                                            entry = diffEntry;
                                            translator.logImpact("0010", "0003", new VbztComment("2129", columnName, fkname),
                                                                 new VbztComment("1024"), getVxxObjectType(), getEntryKey());
                                            addFKWrapupComment(new VbztComment("3106", fkname, columnName));
                                            // add the required for the ref columns
                                            
                                            translator.requiredName(38,
                                                                    rschemaname, rtabname,
                                                                    VbztTranslator.getStringSetFromStringArray(fkDiffValue.getReferencedColumns()),
                                                                    getVxxObjectType(), getSchemaName(), getObjectName());
                                            
                                            
                                        }
                                        else
                                        {
                                            // if all of the key columns are being dropped then get rid of the entire FK
                                            entry =
                                            new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                                                              VbzuDiffSubobject.CONSTRAINT,
                                                              sobj,
                                                              (VbzuDiffValue)new VbzuBoolDiffValue(false));
                                            if ((dropDiffs != null) && (dropDiffs.get(entry) != null))
                                            {
                                                entry = null;
                                            }
                                            else
                                            {
                                                
                                                translator.logImpact("0010", "0003", new VbztComment("2022", columnName, fkname),
                                                                     new VbztComment("1024"), getVxxObjectType(), getEntryKey());
                                                
                                                addFKPreludeComment(new VbztComment("3105", fkname, columnName));
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                        else
                        {
                            // A dependent of a kind this method does not recognise is only
                            // reported as an impact. No diff is produced for it.
                            translator.logImpact("0009", "0002", new VbztComment("2006", columnName),
                                                 new VbztComment("1017"), getVxxObjectType(),
                                                 getEntryKey());
                        }
                    } // fk_ref_object test
                } // check test
            }  // drop unique test
            
        }
        
        // entry is null when nothing changed or when an identical drop was already stored, so
        // nothing is inserted in those cases.
        if (entry != null)
        {
            // store the entry in the diffs chosen above
            
            switch (status)
            {
                case 1:
                    insertFKWrapupDiffs(entry);
                    break;
                case 2:
                    insertUKWrapupDiffs(entry);
                    break;
                default:
                    insertRightDiffs(entry);
                    break;
                    
            }
        }
        
    }

  protected void dropCreateFKMsg( String sName, String sReason, boolean bDeferred,
                                  VbztTranslator trans)
   {
     doTableAnalysis();
     // The reason is compared by reference, not with equals, so only a string that is the same
     // instance as this literal takes the FK_REF_OBJECT branch; dropCreateHierarchy passes
     // dependRow.getReason() straight through.
     if (sReason == "FK_REF_OBJECT")
      {
       // generate constraint just in case - if it's not there already
       trans.findOrCreateForeignConstraint(this);
       VbzuDiffCollection rightDiffs = getRightDiffs();
       VbzuDiffCollection fkPrelude = getFKPreludeDiffs();
       VbzuDiffSubobjectId constraintId = new VbzuDiffSubobjectId(sName);
       // Nothing to do if the prelude already drops this constraint
       if (VbzuDiffCollection.getScalarSubObjectAttribute(fkPrelude,
         VbzuDiffSubobject.CONSTRAINT, constraintId, VbzuDiffAttribute.EXISTENCE,
         2)
         == null)
       {
         VbzuDiffEntry newDiff = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                                       VbzuDiffSubobject.CONSTRAINT, constraintId,
                                       VbzuBoolDiffValue.FALSE);
         insertFKPreludeDiffs(newDiff);
         // check for hard change
         if ((VbzuDiffCollection.getScalarSubObjectAttribute(rightDiffs,
             VbzuDiffSubobject.CONSTRAINT, constraintId,
             VbzuDiffAttribute.ANY, 2) != null) ||
             !bDeferred)
           {
             VbzuBoolDiffValue existence = (VbzuBoolDiffValue)
               VbzuDiffCollection.getScalarSubObjectAttribute(rightDiffs,
                VbzuDiffSubobject.CONSTRAINT, constraintId,
                VbzuDiffAttribute.EXISTENCE, 2);
             if (existence == null)
             {
               // Constraint to be raised is not in the catalog
               if (bDeferred)
               {
                 // add a comment about the constraint to the FK prelude
                 addFKPreludeComment( new VbztComment("3101",
                       sName));
               }
               else
               {
                 // log an impact and drop the requirement on the
                 // referenced columns
                 trans.logImpact( "0010",
                 "0003", new VbztComment("2120", sName),
                 new VbztComment("1023"),
                   getVxxObjectType(), getEntryKey());
                 VbosTableImpl vboTble =(VbosTableImpl) getVboDBObjectImpl();
                 if (vboTble != null)
                 {
                    // fkCons is dereferenced without a null check, so sName must name a constraint
                    // present on the current table object.
                    VbosTabConstraint fkCons = vboTble.getConstraint(sName);
                    String sRefColumns =  VbztTranslator.getStringSetFromStringArray(
                                          fkCons.columns.refdColumns);
                    // Without the constraint in the catalog, the referenced columns no longer need
                    // to exist, so their requirement is withdrawn from the work item set.
                    m_wist.removeRequired(38,
                         fkCons.refdSchema, fkCons.refdTable,
                        sRefColumns, getVxxObjectType(),
                        getSchemaName(), getObjectName());
                  }
               }
             }
             // constraint already there, mark it to
             // be ignored in normal FK constraint printing pass.
             else if (existence.booleanValue())
               m_fkCommentsWanted = false;
             // remove the constraint's entries from the right diffs, moving
             // them to the wrap-up diffs when deferred
             VbzuDiffEntryEnum only = VbzuDiffCollection.getSubObjectEnumeration(
                   rightDiffs, VbzuDiffSubobject.CONSTRAINT, new VbzuDiffSubobjectId(sName));
             if (only != null)
             {
               VbzuDiffEntry entry = only.nextEntry();
               while(entry != null)
                 {
                   if (bDeferred)
                     insertFKWrapupDiffs(entry);
                   ((VbzuBtreeEnum) only).removeCurrentElement();
                   // Reading the next entry after removeCurrentElement advances past the removed
                   // element, so the loop visits every constraint entry exactly once while
                   // emptying them from the right diffs.
                   entry = only.nextEntry();
                  }
             }
             // now cover the hard difference with one constraint
             if (!bDeferred)
               insertFKWrapupDiffs(newDiff);
           }
       }
      }
       else if (!m_repairRows || sReason != "CHECK")
       {
         trans.logImpact( "0009",
            "0002",
            new VbztComment("2017", sName), new VbztComment("1017"),
            getVxxObjectType(), getEntryKey());
       }
  }

  protected boolean dropCreateHierarchy(VboxDependRow dependRow,
                                        VbztWorkItem wiDepend)
  {
    int iDependType = VxxTypeConstants.typeNameToIndex(dependRow.getType());

    // record the dependency table in data mover mode
    if (m_wist.getDataMoverMode() &&
         dependRow.getReason().equals("FK_REF_OBJECT") &&
         (wiDepend instanceof VbztTableWorkItem))
    {
      VboxDependRow newRow = new VboxDependRow(VxxTypeConstants.typeIndextoName(13),
        getSchemaName(), getObjectName(), true,
        dependRow.getFKName(), "FK_REF_OBJECT" );
      ((VbztTableWorkItem) wiDepend).addDependencyTable(newRow);
    }


    // These three dependent types are not handled by drop/create; they only log an impact at the
    // end of the method and return false.
    if ((iDependType != 30) &&
        (iDependType != 28) &&
        (iDependType != 29))
    {
      if (iDependType == 32)
      {
        // State 4 and state 1 each log their own impact and return false; only a hard dependency
        // in state 2 asks for the dependent to be dropped and recreated.
        if (getState() == 4)
          m_wist.logImpact( "0010", "0003",
            new VbztComment("2149",
            new StringBuffer(String.valueOf(dependRow.getSchema()))
            .append(".").append(dependRow.getName()).toString()),
            new VbztComment("1055"), 13,
                   getEntryKey());
        else if(getState() == 1)
          m_wist.logImpact( "0010", "0003",
            new VbztComment("2239",
            new StringBuffer(String.valueOf(dependRow.getSchema()))
            .append(".").append(dependRow.getName()).toString()),
            new VbztComment("1055"), 13,
                   getEntryKey());
        else if (dependRow.isHard() && getState() == 2)
        {
          return true;
        }
        return false;
      }
      if (dependRow.isHard())
      {
        if (iDependType == 13)
        {
          if (getState() == 4 || getState() == 2)
          {
            // remember the new schema of a referencing table that moves
            // to another schema
            String newSchema = getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
            // Only a table that keeps its schema records the referencing table's new schema, and
            // only when that schema differs from both this table's schema and the parent's old
            // one.
            if (getSchemaName().equals(newSchema) && dependRow.getReason().equals("FK_REF_OBJECT"))
            {
              String oldParentSchema = ((VbztSchemaWorkItem) wiDepend)
                                              .getSchemaName();
              String newParentSchema = ((VbztSchemaWorkItem) wiDepend)
                        .getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
              if (!newParentSchema.equals(newSchema) && !newParentSchema.equals(oldParentSchema))
              {
                m_references.addElement(newParentSchema);
              }
            }
            // Again a reference comparison; the call passes true, so the dependent's constraint is
            // deferred into prelude and wrap-up diffs rather than logged as an impact.
            if (dependRow.getReason() == "FK_REF_OBJECT")
            {
              wiDepend.dropCreateFKMsg( dependRow.getFKName(),
                dependRow.getReason(), true, m_wist);
              if (wiDepend instanceof VbztTableWorkItem)
              {
                // link up the constraints, so that they get printed in the
                // right order.
                VbztConstraintNode left = m_wist.findOrCreateUniqueConstraint(this);
                VbztConstraintNode right = m_wist.findOrCreateForeignConstraint(
                            (VbztTableWorkItem) wiDepend);
                // The foreign constraint of the dependent is made to depend on this table's unique
                // constraint, so the unique constraint is printed before it.
                right.addToDependencyTree(left);
              }
            }
          }
          // A hard table dependency never forces a drop/create of the dependent; it is handled
          // through the deferred foreign key instead.
          return false;
        }
        return true;
      }
      // Reason is compared by reference here as well.
      if (iDependType == 17 && dependRow.getReason() == "REFERENCED")
        return true;
      return false;
    }
    m_wist.logImpact( "0009", "0002",
       new VbztComment("2096",
       new StringBuffer(String.valueOf(dependRow.getSchema()))
      .append(".").append(dependRow.getName()).toString()),
      new VbztComment("1019"),
      iDependType, new StringBuffer(String.valueOf(
                dependRow.getSchema())).append(".").append(dependRow.getName())
               .toString());
    return false;
  }

  protected void dropCreateTSMsg( String sName, String sDropText,
  String sTSUpdateText, VbztTranslator trans)
  {
    getTablespaceDropCreates().addElement( new TablespaceDropCreate(
       sName, sDropText, sTSUpdateText));
  }

  protected void dropFKBecausePrivRevokedMsg(String sConName)
  {
    m_wist.findOrCreateForeignConstraint(this);
     VbzuDiffCollection rightDiffs = getRightDiffs();

     VbzuDiffEntry newDiff = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                                       VbzuDiffSubobject.CONSTRAINT,
                             new VbzuDiffSubobjectId(sConName),
                             VbzuBoolDiffValue.FALSE);
     // Unlike dropCreateFKMsg, the drop is always added to the prelude, with no check for an
     // existing prelude entry for this constraint.
     insertFKPreludeDiffs( newDiff);
     if (((VbzuBoolDiffValue)
         VbzuDiffCollection.getScalarSubObjectAttribute(rightDiffs,
          VbzuDiffSubobject.CONSTRAINT, new VbzuDiffSubobjectId(sConName),
          VbzuDiffAttribute.EXISTENCE, 2))
          == null)
           {
             // Constraint raised is not in the catalog
               m_wist.logImpact( "0010",
               "0003", new VbztComment("2130", sConName),
               new VbztComment("1023"),
                 getVxxObjectType(), getEntryKey());
         }
           // now remove all diffs of the FK constraint.
           VbzuDiffEntryEnum only = VbzuDiffCollection.getSubObjectEnumeration
                                    (rightDiffs, VbzuDiffSubobject.CONSTRAINT,
                               new VbzuDiffSubobjectId(sConName));
           if (only != null)
           {
             VbzuDiffEntry entry = only.nextEntry();
             while(entry != null)
               {
                 ((VbzuBtreeEnum) only).removeCurrentElement() ;
                 entry = only.nextEntry();
                }
        }
            // now cover the hard difference with one constraint
            insertFKWrapupDiffs(newDiff);
  }

  private void enableNonForeignAndNonPKConstraints(String sTableName,
                                                   VbosTableImpl vboTable,
                                                   Vector collector,
                                                   boolean bResetTS,
                                           boolean bResetTSRequired
    )
  throws VboInsufficientInitException, VdbLostConnectionException,
         VdbSQLException
    {
    Vector sortedEnableClauses = new Vector();
    // Substitute interim values into the non-primary constraints while the
    // SQL is generated, then restore the original values.
    Enumeration e = ((Vector) vboTable.getCurrentConstraints()).elements();
    VbosTabConstraint tabCon = null;
    boolean bValidation = false;
    while (e.hasMoreElements())
    {
      tabCon = (VbosTabConstraint) e.nextElement();
      if (!tabCon.type.equals("PRIMARY"))
      {
        bValidation = true;
        ConsNameOridinalAndState tmpCon = new ConsNameOridinalAndState(tabCon);

        String tmpConstraintName = tabCon.name;
        boolean disabled = tabCon.disable;
        boolean novalidate = tabCon.noValidate;

        // foreign keys are added disabled and not validated
        if (tabCon.type.equals("FOREIGN"))
        {
          disabled = true;
          novalidate = true;
        }

        // The interim name is used unless both bResetTS and bResetTSRequired are true, or bResetTS
        // is true with the temporary tablespace unused, or bResetTS is false with bResetTSRequired
        // false while the temporary tablespace is used.
        if (!m_onlineUseTempTS && !bResetTS
                || !bResetTS && bResetTSRequired && m_onlineUseTempTS
                || bResetTS && !bResetTSRequired && m_onlineUseTempTS)
           tmpConstraintName = getInterimName(tabCon.name);

        // A value of -1 is passed as the ordinal in place of the constraint's own.
        tmpCon.substValues(tmpConstraintName, (short)-1, disabled, novalidate);

        sortedEnableClauses.addElement(tmpCon);
      }
    }

    if (bValidation)
    {
      // The SQL is produced while the substituted values are in place, so the generated text
      // carries the interim names and foreign key states.
      collector.addElement(
              vboTable.doSQLText(VboDBObjectImpl.SHOW_SQL,
                           VbosTableImpl.ONLY_ADD_CONSTRAINTS));
    }

    // Every substituted constraint must be restored, since the constraint objects belong to the
    // table and keep the interim values otherwise.
    for (int i=0; i<sortedEnableClauses.size() ; i++)
    {
       ConsNameOridinalAndState tmpCon = (ConsNameOridinalAndState) sortedEnableClauses.elementAt(i);
       tmpCon.restoreOriginalCons();
    }
  }


  private void fixDiffEntryOldValue(VbzuDiffEntry diffEntry)
  {
     // Replace the old datatype value of a column entry with the current
     // column definition when the two differ.

    VbosTableImpl vboTable = (VbosTableImpl) getVboDBObjectImpl();
    if (vboTable == null)
      return;

     switch (diffEntry.getAttributeType().getAttributeType())
     {
       case 103:
         String sObjectName = diffEntry.getSubObjectIdName();
         VbosTabColumn colNode = vboTable.getCurrentColumns()
                                        .columnWithName(sObjectName);
         if (colNode != null)
         {
           // Type 13 is used for any column whose datatype is not predefined for the session.
           int iType = 13;
           if (VbosObjectTypeImpl.isPredefinedType(colNode.datatype,
                          m_wist.getSession()))
             iType = VxxDatatypeConstants.typeNameToIndex(colNode.datatype);
           VbzuDatatypeDiffValue oldDatatypeDiffValueBTree =
            (VbzuDatatypeDiffValue) diffEntry.getOldValue();

           // The entry is refreshed when datatype, length, or precision against the stored scale
           // differ; the current column's precision is compared with the old value's scale.
           if (oldDatatypeDiffValueBTree != null &&
                ((iType != oldDatatypeDiffValueBTree.datatype()) ||
               colNode.length != oldDatatypeDiffValueBTree.length() ||
               colNode.precision != oldDatatypeDiffValueBTree.scale()) )
           {
             try
             {
               VbzuDatatypeDiffValue datatypeDiffValue =
                  VbosTableImpl.getDatatypeDiffValue(colNode,
                                                     m_wist.getSession());
                diffEntry.setOldValue(datatypeDiffValue);

             }
             catch (VbzuAssertionException exc)
             {
               // this seems very unlikely
               VxxtTRACE.stackTrace(exc);
             }
           }
          }
          break;
     }
  }

  protected void genCleanupAlterCP(VbztScript script)
                   throws VboInsufficientInitException, VdbSQLException,
                          VdbLostConnectionException
  {
     // The recovery table is dropped here only when conflicting columns were altered and dropped.
     if (m_alterDropColumn )
       genCleanupCP(script);
  }

 /*
 **  Function:  public void  genCleanupCP(VbztScript script)
 **  Purpose: Add the drop of the recovery table to the body cleanup and
 **             log an impact if that table exists.
 */
  public void genCleanupCP(VbztScript script)
                   throws VboInsufficientInitException, VdbSQLException,
                          VdbLostConnectionException
  {
    String sTable = VbztWorkItem.getRecoveryName(getObjectName());
    script.bodyCleanup(VbztScript.SQL, getDropText(getSchemaName(),
        sTable));

    // Message if it is there and should not be there
    if (m_wist.isSchemaObjectInDB(getVxxObjectType(), getSchemaName(), sTable,
                                 getVxxObjectType(), getEntryKey()))
      m_wist.logImpact( "0010", "0002",
       new VbztComment("2104",
                sTable), new VbztComment("1040"), getVxxObjectType(), getEntryKey());

  }

  public void genCleanupUL(VbztScript script)
                   throws VboInsufficientInitException, VdbSQLException,
                          VdbLostConnectionException
  {
   // The recovery table is dropped in the upload line only when drop/create was done there too.
   if (m_dropCreatedInUL)
       genCleanupCP(script);
  }

	
	/**
	 * Adds steps only when a column is dropped, or when the always-use-temp option is on and a
	 * non-empty scratch tablespace exists; otherwise it returns with no steps.
	 */
	protected void genLeftAlterCP(VbztScript script)
	throws
	VboInsufficientInitException,
	VdbSQLException,
	VdbLostConnectionException
	{

		VbosTableImpl gc = (VbosTableImpl) (getVboDBObjectImpl());
		if(gc == null)
		{
			return;
		}
		// Turn off vbos constraint storage table generation
		gc.setUseConstraintStorage(false);

		String scratchTS = getScratchTablespace();

		// Only generate alter table move if always use temp tablespace
		// option is selected, or if a column is being dropped.
		if(!(m_wist.getAlwaysUseTempTablespace() && scratchTS != null && !scratchTS.equals(""))
				&& !m_alterDropColumn)
		{
			return;
		}

		// if we are dropping a column, we need to copy the data of the
		// dropped columns to a recovery table
		if(m_alterDropColumn)
		{
			String recoTbl = VbztWorkItem.getRecoveryName(getObjectName());
			VbzuDiffCollection diffs = getRightDiffs();
			applyDiffs(diffs);

			// Get the list of columns to be dropped
			VbosTabColumn[] dict = gc.getDropColumns();
			// The right-side diffs are applied only to read the drop-column list; revert restores
			// gc so the steps after it see the original definition.
			gc.revert();

			// First, create the recovery table. Drop it in the revert
			// since it was not there before.
			script.putStep(null, getDropColRecoTableDef(recoTbl, dict, scratchTS), "DROP TABLE \""
					+ ((VbosSchemaObjectImpl) gc).getSchemaName() + "\".\"" + recoTbl + "\"");

			// Logging is toggled only for database versions 8.0 or later; on an older version
			// (compare < 0) the insert runs with no logging statements around it.
			int compare = ((VboDBObjectImpl) gc).compareDBVersionTo("8.0");
			boolean setLoggingNeeded = (compare < 0) ? false : true;
			script.startStep();
			if(setLoggingNeeded)
			{
				String setLoggingText = getSetLoggingText(recoTbl, false);
				// disable logging while the recovery table is filled.
				script.bodyProceed(VbztScript.SQL, setLoggingText, 0, null);

			}

			// insert records from data table into dropped column table
			String insertText = getDropColInsertText(recoTbl, dict);
			// The insert carries the commit flag, so the copied column data is committed within
			// this step before logging is turned back on.
			script.bodyProceed(VbztScript.SQL, insertText, VbztScript.COMMIT_STEP_FLAG, null);
			if(setLoggingNeeded)
			{
				String setLoggingText = getSetLoggingText(recoTbl, true);
				// re-enable logging.
				script.bodyProceed(VbztScript.SQL, setLoggingText, 0, null);

			}
			// The revert half is a no-op because the recovery table's own step already drops the
			// table on revert.
			script.bodyRevert(VbztScript.NO_OP, null, 0, null);

			script.finishStep();

		}
		else
		{

			try
			{
				if(((VbosPartitionedStorageImpl) gc).asmIsPartitioned())
				{
					int numParts = ((VbosPartitionedStorageImpl) gc).asmNumPartitions();
					// need to move any partitions that have changed
					boolean gcIsIOCwOverflow = gc.isIOT() && gc.hasOverflowSeg();

					// If a partition needs to be moved and online
					// redefinition is possible, the whole table is
					// redefined online instead.
					boolean onlineUseTempTS = false;
					// Worked once, before the loop. If it is true, the first partition that needs
					// a move sets onlineUseTempTS, and the whole table is then redefined online
					// after the loop instead of being moved partition by partition.
					boolean canOnlineRedef = canDoOnlineRedef();

					// loop through partitions looking for those that
					// changed.
					for(int i = 0; i < numParts; i++)
					{
						String partName = ((VbosPartitionedStorageImpl) gc).asmGetPartitionsName(i);
						VbzuDiffSubobjectId partID = new VbzuDiffSubobjectId(partName);

						boolean moveTable = false;
						boolean moveOverflow = false;
						VbzuDiffCollection diffs = getRightDiffs();
						if(diffs != null)
						{
							moveTable = hasCreateTimeAttrs(diffs.getScalarSubObjectAttributeEnum(
									VbzuDiffSubobject.PARTITION, partID));
							moveOverflow = hasCreateTimeAttrs(diffs.getScalarSubObjectAttributeEnum(
									VbzuDiffSubobject.IOT_OVERFLOW_STORAGE, partID));
						}

						String origTS = null;
						String overflowTS = null;

						// check to see if we really are moving this
						// one, check the current TS in gc.
						if(moveTable)
						{
							origTS = ((VbosPartitionedStorageImpl) gc)
									.asmGetPartitionsTablespace(i);
							// A partition already in the scratch tablespace has nothing to move.
							moveTable = scratchTS.equals(origTS) == false;
						}

						// skip the move if the tablespace itself is being changed

						if(moveTable)
						{
							// When the diff itself changes the partition tablespace, the later
							// create places it there, so a scratch move would only add work.
							moveTable = diffs.getScalarSubObjectEntry(VbzuDiffSubobject.PARTITION,
									partID, VbzuDiffAttribute.TABLESPACE, 2) == null;
						}

						if(moveOverflow)
						{
							overflowTS = (gcIsIOCwOverflow) ? ((VbosPartitionedStorageImpl) gc)
									.asmGetOverflowPartitionsTablespace(i) : null;
							// The overflow move applies only to an index-organized table that has
							// an overflow segment; overflowTS stays null otherwise.
							moveOverflow = gcIsIOCwOverflow && !scratchTS.equals(overflowTS);
						}

						if(moveOverflow)
						{
							moveOverflow = diffs.getScalarSubObjectEntry(
									VbzuDiffSubobject.IOT_OVERFLOW_STORAGE, partID,
									VbzuDiffAttribute.TABLESPACE, 2) == null;
						}

						if(moveTable || moveOverflow)
						{

							// look at whether this part is moving
							// and we should use online redef instead.

							VbosOneTablePartitionImpl part = null;
							boolean useTempTS = false;
							if(moveTable)
							{
								// Once onlineUseTempTS is set, later partitions skip their own
								// table move, but an overflow move for them is still written as a
								// step.
								if(!canOnlineRedef && !onlineUseTempTS)
								{
									if(isFP())
									{
										part = getPartitionImpl(partName, null);
										if(part != null)
										{
											// this table partition will now be in temp
											// ts after move.
											m_wist.addObjectToTablespace(part, scratchTS,
													m_objDesc, "genLeftAlterCP");
											// this table partition will no longer be in
											// original ts after move.
											m_wist.removeObjectFromTablespace(part, origTS,
													m_objDesc, "genLeftAlterCP");
										}

										if(!m_wist.tablespaceBlockSizesSame(origTS, scratchTS))
										{
											m_wist.logImpact("0010", "0002", new VbztComment(
													"2259", partName, scratchTS),
													new VbztComment("1021"),
													getVxxObjectType(), getEntryKey());
										}
									}

									// Set when the scratch tablespace is locally managed and the
									// original one is not; it is passed to the move-back text.
									useTempTS = m_wist.isTempTablespaceLocallyMgd() && !m_wist
											.isTablespaceLocallyMgd(origTS);
								}
								else
								{
									// The per-partition table move is dropped and left to the
									// single online redefinition after the loop; origTS is cleared
									// so the move-back text names no tablespace.
									onlineUseTempTS = true;
									moveTable = false;
									origTS = null;
								}
							}
							else
							{
								origTS = null;
							} 

							if(moveOverflow)
							{
								if(isFP())
								{
									part = (part == null) ? getPartitionImpl(partName, null) : part;
									if(part != null)
									{
										// this table partition will now be in temp
										// ts after move.
										m_wist.addObjectToTablespace(part, scratchTS, m_objDesc,
												"genLeftAlterCP", 1);
										// this table partition will no longer be in
										// original ts after move.
										m_wist.removeObjectFromTablespace(part, overflowTS,
												m_objDesc, "genLeftAlterCP", 1);
									}

									if(!m_wist.tablespaceBlockSizesSame(overflowTS, scratchTS))
									{
										m_wist.logImpact("0010", "0002", new VbztComment(
												"2262", partName, scratchTS),
												new VbztComment("1021"),
												getVxxObjectType(), getEntryKey());
									}
								}
							}
							else
							{
								overflowTS = null;
							}

							// The undo text moves the partition into scratch and the redo text
							// moves it back. Either side passes null for a segment that is not
							// moving, so only the moving parts appear.
							String undoCommand = getAlterTableMovePartitionsText(getSchemaName(),
									getObjectName(), partName, ((moveTable) ? scratchTS : null),
									gcIsIOCwOverflow, ((moveOverflow) ? scratchTS : null), false,
									0);
							String redoCommand = getAlterTableMovePartitionsText(getSchemaName(),
									getObjectName(), partName, origTS, gcIsIOCwOverflow, overflowTS,
									useTempTS, i);

							script.putStep(null, undoCommand, redoCommand);
							// record the scratch tablespace in the original data
							((VboObjectImpl) gc).switchOriginalAndCurrent();
							if(moveTable)
							{
								((VbosPartitionedStorageImpl) gc).asmSetPartitionsTablespace(i,
										scratchTS);
								// Mirrors the useTempTS test; extents are forced for a partition
								// that leaves a dictionary-managed tablespace for a locally
								// managed one.
								if(m_wist.isTempTablespaceLocallyMgd()
										&& !m_wist.isTablespaceLocallyMgd(origTS))
								{
									((VbosPartitionedStorageImpl) gc)
											.asmSetPartitionForceExtent(i, true, false);
								}
							}
							if(moveOverflow)
							{
								((VbosPartitionedStorageImpl) gc)
										.asmSetOverflowPartitionsTablespace(i, scratchTS);
							}
							((VboObjectImpl) gc).switchOriginalAndCurrent();
							
						}
					}
					
					if ( onlineUseTempTS)
					{
						m_onlineUseTempTS = true;
						doOnlineRedef(script, gc, true);
					}
					
					// A partitioned table never goes on to the whole-table move below.
					return;  // partitioned table done
				}

				// not partitioned- just do simple table move.  
				String undoCommand = null;
				String redoCommand = null;

				VbzuDiffCollection diffs = getRightDiffs();

				boolean moveTable = (diffs != null && hasCreateTimeAttrs(diffs
						.getScalarAttributeEnum())) ? true : false;
				// check to see if we really are moving this one, check the
				// current TS in gc.
				if(moveTable)
				{
					// Compared against the current tablespace; an object already in scratch is not
					// moved.
					moveTable = scratchTS.equals(gc.getTablespace()) == false;
				}
				// skip the move if the tablespace itself is being changed
				if(moveTable)
				{
					moveTable = diffs.getScalarDiffEntry(VbzuDiffAttribute.TABLESPACE) == null;
				}
				if(moveTable)
				{
					if(canDoOnlineRedef())
					{
						m_onlineUseTempTS = true;
						doOnlineRedef(script, gc, true);
					}
					else
					{
						// we want to move the table to the temp tablespace
						if(isFP())
						{
							// this table will now be in temp ts after move.
							m_wist.addObjectToTablespace(gc, scratchTS, getTypeName(),
									"genLeftAlterCP");
							// this table will no longer be in original ts after move.
							m_wist.removeObjectFromTablespace(gc, gc.getTablespace(),
									getTypeName(), "genLeftAlterCP");
						}

						boolean useTempTS = m_wist.isTempTablespaceLocallyMgd() && !m_wist
								.isTablespaceLocallyMgd(gc.getTablespace());

						undoCommand = getAlterTableMoveText(getSchemaName(), getObjectName(),
								scratchTS);
						redoCommand = getAlterTableMoveText(getSchemaName(), getObjectName(),
								gc.getTablespace(), useTempTS);
					}

					// record the scratch tablespace in the original data
					((VboObjectImpl) gc).switchOriginalAndCurrent();
					// Records scratch in the original data even on the online-redefinition path,
					// where no move command is built, so later steps see the table as living in
					// scratch.
					gc.setTablespace(scratchTS);
					((VboObjectImpl) gc).switchOriginalAndCurrent();
					
					m_movedTableToTempTS = true;

				}

				// check for overflow segment move for IOT
				if(gc.isIOT() && gc.hasOverflowSeg())
				{
					boolean moveOverflowSeg = false;
					// The non-partitioned overflow segment is keyed by an empty sub-object id.
					moveOverflowSeg = (diffs != null && hasCreateTimeAttrs(diffs
							.getScalarSubObjectAttributeEnum(VbzuDiffSubobject.IOT_OVERFLOW_STORAGE,
									new VbzuDiffSubobjectId(""))));
					// check to see if we really are moving this one, check the
					// current TS in gc.
					if(moveOverflowSeg)
					{
						moveOverflowSeg = scratchTS.equals(gc.getOverflowTablespace()) == false;
					}
					// skip the move if the tablespace itself is being changed
					if(moveOverflowSeg)
					{
						moveOverflowSeg = diffs.getScalarSubObjectEntry(
								VbzuDiffSubobject.IOT_OVERFLOW_STORAGE,
								new VbzuDiffSubobjectId(""),
								VbzuDiffAttribute.TABLESPACE) == null;
					}

					if(moveOverflowSeg)
					{
						// we want to move the overflow seg to the temp tablespace
						if(undoCommand == null)
						{
							// only have overflow seg ts change, if we have not altered
							// table tablespace already
							undoCommand = getAlterTableMoveOverflowText(getSchemaName(),
									getObjectName(), scratchTS);
							redoCommand = getAlterTableMoveOverflowText(getSchemaName(),
									getObjectName(), gc.getOverflowTablespace());
						}
						else
						{
							// When the table move is already built, the overflow clause is
							// appended to the same statement, so one move covers both segments.
							undoCommand += getOverflowClause(scratchTS);
							redoCommand += getOverflowClause(gc.getOverflowTablespace());
						}
						if(isFP())
						{
							// this table will now be in temp ts after move.
							m_wist.addObjectToTablespace(gc, scratchTS, getTypeName(),
									"genLeftAlterCP", 1);
							// this table will no longer be in original ts after move.
							m_wist.removeObjectFromTablespace(gc, gc.getOverflowTablespace(),
									getTypeName(), "genLeftAlterCP", 1);
						}

						((VboObjectImpl) gc).switchOriginalAndCurrent();
						gc.setOverflowTablespace(scratchTS);
						((VboObjectImpl) gc).switchOriginalAndCurrent();
						m_movedTableOverflowSegToTempTS = true;
					}
				}

				if(undoCommand != null)
				{
					script.putStep(null, undoCommand, redoCommand);
				}
			}
			catch(VboInitFailureException e)
			{
				// A failure to load object data is logged as an impact and traced; no move step is
				// added, but generation continues.
				m_wist.logImpact("0009", "0002", new VbztComment("0008", e.toString()),
						new VbztComment("1008"), getVxxObjectType(), getEntryKey());
				VxxtTRACE.stackTrace(e);
			}
		}

	}

	/**
	 * The CP phase generates no move; moves for this work item come from the UL method.
	 */
	protected void genLeftAlterMoveCP(VbztScript script)
	throws
	VboInsufficientInitException,
	VdbSQLException,
	VdbLostConnectionException
	{
		// the move is done in the UL phase only.
	}

	/**
	 * Generates the scratch moves for segments that a drop-and-create put into a new tablespace,
	 * along with the move back to where each came from.
	 */
	protected void genLeftAlterMoveUL(VbztScript script)
	throws
	VboInsufficientInitException,
	VdbSQLException,
	VdbLostConnectionException
	{
		// Runs before the null check, so the analysis happens even when no object is loaded.
		doTableAnalysis();
		
		VbosTableImpl gc = (VbosTableImpl) (getVboDBObjectImpl());
		if(gc == null)
		{
			return;
		}
		// Turn off vbos constraint storage table generation
		gc.setUseConstraintStorage(false);

		String scratchTS = getScratchTablespace();
		String origTS = null;

		try
		{
			// Look for any LOBs for which we need to generate a
			// move.

			if(m_LOBColumns)
			{
				int numLOBs = gc.asmNumLOBColumns();
				for(int i = 0; i < numLOBs; i++)
				{
					String lobname = gc.asmGetLOBColumnName(i);
					origTS = null;
					// A non-null result is the LOB's tablespace after the drop and create, and it
					// becomes the move-back target. LOBs with a null result are skipped.
					if((origTS = LOBsDropCreatedTS(lobname)) != null)
					{
						String undoCmd = getAlterTableMoveLOBsText(getSchemaName(),
								getObjectName(), lobname, scratchTS);

						String redoCmd = getAlterTableMoveLOBsText(getSchemaName(),
								getObjectName(), lobname, origTS);
						script.putStep(null, undoCmd, redoCmd);

					}

				}
			}

			if(((VbosPartitionedStorageImpl) gc).asmIsPartitioned())
			{
				int numParts = ((VbosPartitionedStorageImpl) gc).asmNumPartitions();
				// need to move any partitions that have changed
				boolean gcIsIOCwOverflow = gc.isIOT() && gc.hasOverflowSeg();
				// loop through partitions looking for those that
				// changed.
				for(int i = 0; i < numParts; i++)
				{
					String partName = ((VbosPartitionedStorageImpl) gc).asmGetPartitionsName(i);

					String partTS = partitionsDropCreatedTS(partName);

					String overflowTS = (gcIsIOCwOverflow) ? overflowPartitionsDropCreatedTS(partName)
							: null;

					if(partTS != null || overflowTS != null)
					{
						// Uses partTS even when only the overflow segment moves; in that case
						// partTS is null.
						boolean useTempTS = (m_wist.isTempTablespaceLocallyMgd() && !m_wist
								.isTablespaceLocallyMgd(partTS));
						String undoCommand = getAlterTableMovePartitionsText(getSchemaName(),
								getObjectName(), partName, scratchTS, gcIsIOCwOverflow);
						String redoCommand = getAlterTableMovePartitionsText(getSchemaName(),
								getObjectName(), partName, partTS, gcIsIOCwOverflow, overflowTS,
								useTempTS, i);

						script.putStep(null, undoCommand, redoCommand);
						VbosOneTablePartitionImpl part = null;
						// this table partition will now be in temp ts after move.
						if(partTS != null)
						{
							if(isFP())
							{
								part = getPartitionImpl(partName, null);
								if(part != null)
								{
									m_wist.addObjectToTablespace(part, scratchTS, m_objDesc,
											"genLeftAlterMoveUL");
									// this table partition will no longer be in
									// original ts after move.
									m_wist.removeObjectFromTablespace(part, partTS, m_objDesc,
											"genLeftAlterMoveUL");
								}
							}

							if(!m_wist.tablespaceBlockSizesSame(partTS, scratchTS))
							{
								m_wist.logImpact("0010", "0002", new VbztComment("2259", partName,
										scratchTS),
										new VbztComment("1021"),
										getVxxObjectType(), getEntryKey());
							}

						}
						if(overflowTS != null)
						{
							if(isFP())
							{
								part = (part == null) ? getPartitionImpl(partName, null) : part;
								if(part != null)
								{
									m_wist.addObjectToTablespace(part, scratchTS, m_objDesc,
											"genLeftAlterMoveUL", 1);
									// this table partition will no longer be in
									// original ts after move.
									m_wist.removeObjectFromTablespace(part, overflowTS, m_objDesc,
											"genLeftAlterMoveUL", 1);
								}
							}
							if(!m_wist.tablespaceBlockSizesSame(overflowTS, scratchTS))
							{
								m_wist.logImpact("0010", "0002", new VbztComment("2262", partName,
										scratchTS),
										new VbztComment("1021"),
										getVxxObjectType(), getEntryKey());
							}

						}
					}
				}
				// also need to move the table altered above to new temp TS.
				if(tableDropCreatedTS())
				{
					m_movedTableToTempTS = true;
					origTS = gc.getTablespace();
					script.putStep(null, getAlterTableModDefAttText(getSchemaName(),
							getObjectName(), scratchTS), getAlterTableModDefAttText(
							getSchemaName(), getObjectName(), origTS));
				}

				return;
			}

			String undoCommand = null;
			String redoCommand = null;

			VbzuDiffCollection diffs = getRightDiffs();
			boolean moveTable = (diffs != null && hasCreateTimeAttrs(diffs
					.getScalarAttributeEnum())) ? true : false;
			// also move the table if it was altered above
			moveTable = (moveTable || tableDropCreatedTS());
			if(moveTable)
			{
				// we want to move the table to the temp tablespace
				m_movedTableToTempTS = true;
				if(isFP())
				{
					// this table will now be in temp ts after move.
					m_wist.addObjectToTablespace(gc, scratchTS, getTypeName(),
							"genLeftAlterMoveUL");
					// this table will no longer be in original ts after move.
					m_wist.removeObjectFromTablespace(gc, gc.getTablespace(), getTypeName(),
							"genLeftAlterMoveUL");
				}

				origTS = gc.getTablespace();
				boolean useTempTS = (m_wist.isTempTablespaceLocallyMgd() && !m_wist
						.isTablespaceLocallyMgd(origTS));

				undoCommand = getAlterTableMoveText(getSchemaName(), getObjectName(), scratchTS);
				redoCommand = getAlterTableMoveText(getSchemaName(), getObjectName(), origTS,
						useTempTS);
			}

			// check for overflow segment move for IOT
			if(gc.isIOT() && gc.hasOverflowSeg())
			{
				boolean moveOverflowSeg = false;
				moveOverflowSeg = (diffs != null && hasCreateTimeAttrs(diffs
						.getScalarSubObjectAttributeEnum(VbzuDiffSubobject.IOT_OVERFLOW_STORAGE,
								new VbzuDiffSubobjectId(""))));
				// also move the overflow seg if it was altered above
				moveOverflowSeg = (moveOverflowSeg || overflowDropCreatedTS());

				if(moveOverflowSeg)
				{
					// we want to move the overflow seg to the temp tablespace
					if(undoCommand == null)
					{
						// only have overflow seg ts change, if we have not altered
						// table tablespace already
						undoCommand = getAlterTableMoveOverflowText(getSchemaName(),
								getObjectName(), scratchTS);
						redoCommand = getAlterTableMoveOverflowText(getSchemaName(),
								getObjectName(), gc.getOverflowTablespace());
					}
					else
					{
						undoCommand += getOverflowClause(scratchTS);
						redoCommand += getOverflowClause(gc.getOverflowTablespace());
					}
					if(isFP())
					{
						// this table will now be in temp ts after move.
						m_wist.addObjectToTablespace(gc, scratchTS, getTypeName(),
								"genLeftAlterMoveUL", 1);
						// this table will no longer be in original ts after move.
						m_wist.removeObjectFromTablespace(gc, gc.getOverflowTablespace(),
								getTypeName(), "genLeftAlterMoveUL", 1);
					}
					m_movedTableOverflowSegToTempTS = true;
				}
			}

			if(undoCommand != null)
			{
				script.putStep(null, undoCommand, redoCommand);
			}
		}
		catch(VboInitFailureException e)
		{
		}

	}

	/**
	 * Both the drop and the drop-and-create paths start by dropping every constraint on the table.
	 */
	public void genLeftDropCP(VbztScript script)
	throws
	VboInsufficientInitException,
	VdbSQLException,
	VdbLostConnectionException
	{
		dropAllConstraints(script);
	}
	public void genLeftDropCreateCP(VbztScript script)
	throws
	VboInsufficientInitException,
	VdbSQLException,
	VdbLostConnectionException
	{
		dropAllConstraints(script);
	}

  /**
   *  UL: get script for making table point to new temp tablespace;
   *      get script for dropping the table;
   *      get script for creating a table in new tablespace.
   */
  public void genLeftDropCreateUL (VbztScript script)
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    VbosTableImpl impl = (VbosTableImpl)getVboDBObjectImpl();
    if (impl == null)
      return;

   impl.setUseConstraintStorage (false);

    /* but do lock the table in the scratch space */
    String tsName = getScratchTablespace();

    try {
      // If we're changing the tablespace and the table was not drop-created,
      // we may need to do a drop-create at the control point.

      if (!tableDropCreatedTS () && !m_wasIOT)
      {
        VbzuDiffCollection rightDiffs = getRightDiffs();

        if (rightDiffs != null)
        {
          VbzuDiffEntry tablespaceEntry = rightDiffs.getScalarDiffEntry (VbzuDiffAttribute.TABLESPACE);

          if (tablespaceEntry != null)
          {
            String oldTS = null;

            if (tablespaceEntry.getOldValue() != null)
              oldTS = ((VbzuStringDiffValue) tablespaceEntry.getOldValue()).stringValue();

            String newTS = ((VbzuStringDiffValue) tablespaceEntry.getNewValue()).stringValue();

            // oldTS may be null when there was no old value; calling equals on newTS handles that
            // case and counts it as a tablespace change.
            if (!newTS.equals (oldTS))
            {
              // Once the drop-create moves to the control point, this method generates no UL
              // script at all and leaves m_dropCreatedInUL false.
              m_usedDropCreateCP = true;
              genLeftDropCreateCP (script);

              return;
            }
          }
        }
      }

      m_dropCreatedInUL = true;
      int activityFlags = 0;
      boolean hasOverflow;

      // Tablespace bookkeeping happens only when isFP() is true; otherwise the table is still
      // rebuilt below, but m_wist is not updated.
      if (isFP ()) {
        activityFlags = 0;
        hasOverflow = (impl.isIOT() && impl.hasOverflowSeg());

        // Flag 2 is passed only when the table is an IOT with an overflow segment, so the extra
        // overflow space is counted in the scratch tablespace.
        if(hasOverflow)
          activityFlags = 2;

        m_wist.addObjectToTablespace (impl, tsName, getTypeName(), "genLeftDropCreateUL", activityFlags);
        if(impl.asmIsPartitioned())
        {
            int numParts = impl.asmNumPartitions();
            for( int i = 0; i < numParts; i++ )
            {
                String partName = impl.asmGetPartitionsName( i );

                VbosOneTablePartitionImpl vbooTableImpl = getPartitionImpl(partName, null);
                if(vbooTableImpl!= null)
                {
                    String tablespace = impl.asmGetPartitionsTablespace(i);
					// Each partition is removed from its own tablespace under m_objDesc rather
					// than the table's type name, since the partitions are tracked as separate
					// objects.
					m_wist.removeObjectFromTablespace (vbooTableImpl, tablespace, m_objDesc, "genLeftDropCreateUL");
                    if(hasOverflow)
                    {
                        tablespace = impl.asmGetOverflowPartitionsTablespace(i);
						// Here the overflow partition is removed with flag 1, the same as the
						// unpartitioned overflow case below.
						m_wist.removeObjectFromTablespace (vbooTableImpl,tablespace, m_objDesc, "genLeftDropCreateUL", 1);
                    }
                }
            }
        }
        else
        {
          m_wist.removeObjectFromTablespace (impl, impl.getTablespace(), getTypeName(), "genLeftDropCreateUL");

          // If the table is an Index-Organized Table with Overflow Segment.
          // Null the tablespace and set the Needs Extra flag in hash table.
          if(hasOverflow)
          {
            m_wist.removeObjectFromTablespace (impl, impl.getOverflowTablespace(),getTypeName(),
                                               "genLeftDropCreateUL",
                                               1);
          }
        }
      }

      // These settings change impl in place so that the definition text built below creates an
      // unclustered, unpartitioned heap table with all LOBs in the scratch tablespace;
      // impl.revert() restores the real definition afterwards.
      impl.setClusterUsedOnly (false);
      impl.setTablespace (tsName);
      impl.setIOT( false );
      for (int i = 0; i < impl.asmNumLOBColumns(); i++)
         impl.asmSetLOBColumnTablespace( i, tsName );
		// The partitioned flag is read here and again after revert(), so the unpartitioned setting
		// must be undone only after revert.
		if ( impl.asmIsPartitioned()) {
			  impl.asmSetUnpartitioned( true );
		  }
      // Logging is toggled only for databases of version 8.0 or later.
      int logging_flag = 
                  ((VboDBObjectImpl)impl).compareDBVersionTo ("8.0") < 0 ? 0 : 1;

      /* remember the real table name 
       */
      String tmp_name = VbztWorkItem.getRecoveryName( getObjectName());
      // The create statements below use the recovery name, so the scratch copy can exist while the
      // real table is dropped and recreated.
      impl.setObjectName( tmp_name );

      // Get the Vector of create statements
       Vector texts = getDefinitionTextVector( impl.NO_CONSTRAINTS);

      /* this is the drop create */
      int step = script.putStep (getRightComments(), getSqlText(texts,0), getDropText(false) );

      // Process the current statement
      for (int i = 1; i < texts.size(); i++) {
        step++;
        script.putStep( null, getSqlText(texts,i), null );
      }

      /* ok, the database is in the scratch tablespace, and the
       * right table has been created there; we must now move the
       * right table data into the new table definition ( which is
       * in the scratch tablespace ) */

      /* revert the table's implementation in temp file space */
      impl.revert( );
      if ( impl.asmIsPartitioned()) {
        impl.asmSetUnpartitioned( false );
      }

	  
		// With no LONG column, the data is copied in one committed step, with logging turned off
		// around the insert on 8.0 or later.
		if (wasNoLongColumn()) {
					//delayed long column processing
		script.startStep();
		// logging_flag is 1 for any database at version 8.0 or later and 0 before it, for example
		// 1 on 8.1 and 0 on 7.3.
		if ( logging_flag == 1) {
			script.bodyProceed( VbztScript.SQL, getSetLoggingText (tmp_name, false),0, null);
		}
			script.bodyProceed( VbztScript.SQL, getInsertTextUL(), VbztScript.COMMIT_STEP_FLAG, null );
			// turn logging back on if turned off
		if ( logging_flag == 1) {
			script.bodyProceed( VbztScript.SQL, getSetLoggingText (tmp_name, true),0, null);
		}
				//forward insert long columns
			script.bodyRevert( VbztScript.SQL, getRevertInsertTextUL(), VbztScript.COMMIT_STEP_FLAG, null );
		  script.finishStep();
		}
		else {
			/* the control point goes into the prelude block */
			step++;

			/* start the block in case we need truncate */
			script.startStep();
			/* we aren't guaranteed that the prior step committed ...
			 * so we put in a commit-if-needed */
			boolean doCommit = doIntermediateCommit();
			script.putCommentProceed(step, new VbztComment("3014"), doCommit);
			// The truncate runs only when an intermediate commit was requested, so a partly copied
			// table is emptied before the copy starts again.
			if (doCommit)
				script.bodyProceed( VbztScript.SQL_DEFER, getTruncateTextUL(), 0, null );
			/* the LOB columns are not populated here */
			script.bodyProceed ( VbztScript.COPY_DATA, getLongInsertTextUL(), 0, null );
			/* bind the truncate with the forward, so that if we are rolling
			 * backwards to before the contol point we are ok */
			if (doCommit) 
				script.bodyRevert( VbztScript.SQL_DEFER, getTruncateText(), 0, null );
			/* forward insert of the long columns */
			script.bodyRevert( VbztScript.COPY_DATA, getLongRevertInsertTextUL(), 0, null );

			script.finishStep();
		}

      // UK constraints are applied before FK constraints, since foreign keys depend on the unique
      // keys they reference.
      applyDiffs (getUKPreludeDiffs() );
      applyDiffs (getFKPreludeDiffs() );

      /* apply the sql that fixes up the DB objects for the table */
      texts = getDefinitionTextVector( impl.ENTIRE_STATEMENT );
      // These statements are revert-only and are emitted from the last to the first, so undoing
      // them runs in the original order; element 0 is paired with the drop below.
      for (int i = texts.size() - 1; i > 0; i--)    // Treat (0) differently.
        script.putStep( null, null, getSqlText(texts,i) );

      /* put in the commit; finish off with the drop of recovery table */
      script.putStep( getLeftComments(),  getDropText(true), getSqlText(texts,0) );
    } catch ( VboInitFailureException e ) {
        // An init failure is only logged as an impact; the steps already written to the script
        // stay in place.
        m_wist.logImpact ( "0009", "0002",new VbztComment("0008", e.toString()), new VbztComment("1008"), getVxxObjectType(), getEntryKey () );
        VxxtTRACE.stackTrace(e);
    }
  }

  /**
   *  UL: get script for making table point to new temp tablespace;
   *      get script for dropping the table;
   *      get script for creating a table in new tablespace.
   */
  public void genLeftDropUL (VbztScript script)
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    VbosTableImpl impl = (VbosTableImpl)getVboDBObjectImpl();
    if (impl == null)
      return;

   impl.setUseConstraintStorage (false);

    /* but do lock the table in the scratch space */
    String tsName = getScratchTablespace();

    try {
      // If we're changing the tablespace and the table was not drop-created,
      // we may need to do a drop-create at the control point.

      if (!tableDropCreatedTS ())
      {
        VbzuDiffCollection rightDiffs = getRightDiffs();

        if (rightDiffs != null)
        {
          VbzuDiffEntry tablespaceEntry = rightDiffs.getScalarDiffEntry (VbzuDiffAttribute.TABLESPACE);

          if (tablespaceEntry != null)
          {
            String oldTS = null;

            if (tablespaceEntry.getOldValue() != null)
              oldTS = ((VbzuStringDiffValue) tablespaceEntry.getOldValue()).stringValue();

            String newTS = ((VbzuStringDiffValue) tablespaceEntry.getNewValue()).stringValue();

            // Unlike genLeftDropCreateUL, an IOT is not excluded from this check, so an IOT whose
            // tablespace changes also goes to genLeftDropCP.
            if (!newTS.equals (oldTS))
            {
              m_usedDropCreateCP = true;
              genLeftDropCP (script);

              return;
            }
          }
        }
      }

      m_dropCreatedInUL = true;
      int activityFlags = 0;
      boolean hasOverflow;
      if (isFP ()) {
        activityFlags = 0;
        hasOverflow = (impl.isIOT() && impl.hasOverflowSeg());

        if(hasOverflow)
          activityFlags = 2;

        m_wist.addObjectToTablespace (impl, tsName, getTypeName(), "genLeftDropUL", activityFlags);
        if(impl.asmIsPartitioned())
        {
            int numParts = impl.asmNumPartitions();
            for( int i = 0; i < numParts; i++ )
            {
                String partName = impl.asmGetPartitionsName( i );

                VbosOneTablePartitionImpl vbooTableImpl = getPartitionImpl(partName, null);
                if(vbooTableImpl!= null)
                {
                    String tablespace = impl.asmGetPartitionsTablespace(i);
					m_wist.removeObjectFromTablespace (vbooTableImpl, tablespace, m_objDesc, "genLeftDropUL");
                    if(hasOverflow)
                    {
                        tablespace = impl.asmGetOverflowPartitionsTablespace(i);
						// This overflow removal passes no flag, unlike the matching call in
						// genLeftDropCreateUL and the unpartitioned case below, which pass 1.
						m_wist.removeObjectFromTablespace (vbooTableImpl, tablespace, m_objDesc, "genLeftDropUL");
                    }
                }
            }
        }
        else
        {
          m_wist.removeObjectFromTablespace (impl, impl.getTablespace(), getTypeName(), "genLeftDropUL");

          // If the table is an Index-Organized Table with Overflow Segment.
          // Null the tablespace and set the Needs Extra flag in hash table.
          if(hasOverflow)
          {
            m_wist.removeObjectFromTablespace (impl, impl.getOverflowTablespace(),getTypeName(),"genLeftDropUL", 1);
          }
        }
      }

      impl.setClusterUsedOnly (false);
      impl.setTablespace (tsName);
      impl.setIOT( false );
      for (int i = 0; i < impl.asmNumLOBColumns(); i++)
         impl.asmSetLOBColumnTablespace( i, tsName );
		if ( impl.asmIsPartitioned()) {
			  impl.asmSetUnpartitioned( true );
		  }
      // Logging is toggled only for databases of version 8.0 or later.
      int logging_flag = 
                  ((VboDBObjectImpl)impl).compareDBVersionTo ("8.0") < 0 ? 0 : 1;

      /* remember the real table name 
       */
      String tmp_name = VbztWorkItem.getRecoveryName( getObjectName());
      impl.setObjectName( tmp_name );

      // Get the Vector of create statements
       Vector texts = getDefinitionTextVector( impl.NO_CONSTRAINTS);

      /* this is the drop create */
      int step = script.putStep (getRightComments(), getSqlText(texts,0), getDropText(false) );

      // Process the current statement
      for (int i = 1; i < texts.size(); i++) 
	  {
        step++;
        script.putStep( null, getSqlText(texts,i), null );
      }

      /* ok, the database is in the scratch tablespace, and the
       * right table has been created there; we must now move the
       * right table data into the new table definition ( which is
       * in the scratch tablespace ) */

      /* revert the table's implementation in temp file space */
      impl.revert( );
      if ( impl.asmIsPartitioned()) {
        impl.asmSetUnpartitioned( false );
      }

	  
		if (wasNoLongColumn()) {
					//delayed long column processing
		script.startStep();
		if ( logging_flag == 1) {
			script.bodyProceed( VbztScript.SQL, getSetLoggingText (tmp_name, false),0, null);
		}
			script.bodyProceed( VbztScript.SQL, getInsertTextUL(), VbztScript.COMMIT_STEP_FLAG, null );
			// turn logging back on if turned off
		if ( logging_flag == 1) {
			script.bodyProceed( VbztScript.SQL, getSetLoggingText (tmp_name, true),0, null);
		}
				//forward insert long columns
			script.bodyRevert( VbztScript.SQL, getRevertInsertTextUL(), VbztScript.COMMIT_STEP_FLAG, null );
		  script.finishStep();
		}
		else {
			/* the control point goes into the prelude block */
			step++;

			/* start the block in case we need truncate */
			script.startStep();
			/* we aren't guaranteed that the prior step committed ...
			 * so we put in a commit-if-needed */
			boolean doCommit = doIntermediateCommit();
			script.putCommentProceed(step, new VbztComment("3014"), doCommit);
			if (doCommit)
				script.bodyProceed( VbztScript.SQL_DEFER, getTruncateTextUL(), 0, null );
			/* the LOB columns are not populated here */
			script.bodyProceed ( VbztScript.COPY_DATA, getLongInsertTextUL(), 0, null );
			/* bind the truncate with the forward, so that if we are rolling
			 * backwards to before the contol point we are ok */
			if (doCommit) 
				script.bodyRevert( VbztScript.SQL_DEFER, getTruncateText(), 0, null );
			/* forward insert of the long columns */
			script.bodyRevert( VbztScript.COPY_DATA, getLongRevertInsertTextUL(), 0, null );

			script.finishStep();
		}

      applyDiffs (getUKPreludeDiffs() );
      applyDiffs (getFKPreludeDiffs() );

      /* apply the sql that fixes up the DB objects for the table */
      texts = getDefinitionTextVector( impl.ENTIRE_STATEMENT );
      for (int i = texts.size() - 1; i > 0; i--)    // Treat (0) differently.
        script.putStep( null, null, getSqlText(texts,i) );

      /* put in the commit; finish off with the drop of recovery table */
      script.putStep( getLeftComments(),  getDropText(true), getSqlText(texts,0) );
    } catch ( VboInitFailureException e ) {
        m_wist.logImpact ( "0009", "0002",new VbztComment("0008", e.toString()), new VbztComment("1008"), getVxxObjectType(), getEntryKey () );
        VxxtTRACE.stackTrace(e);
     }  
  }
  
  /**
   * Version of genRightAlter for control point.
   * @param script : VbztScript
   */
  public void genRightAlterCP(VbztScript script) 
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
	    VbosTableImpl impl = (VbosTableImpl)getVboDBObjectImpl();
	    if (impl == null)
	      return;
	
	    impl.setUseConstraintStorage (false);
	    impl.setOnlineEnabled (m_wist.getOnlineReorgEnabled());
	    
	    // Repair-rows takes priority over every other alter path, including an empty diff set.
	    if (getRepairRows())
	    {
	      doRepairRowsRightAlterCP (script, impl);
	      return;
	    }

		// Without right diffs, no alter script is produced for the control point.
		if (getRightDiffs() == null || getRightDiffs().isEmpty())
		{
			return;
		}

		if (canDoOnlineRedef ())
	    {
	    // For a partitioned move under online redefinition, unless all partitions are rebuilt, the
	    // impact is logged but the redefinition still goes ahead.
	    if (impl.asmIsPartitioned() && m_wist.getOnlineReorgEnabled() && 
	      m_alterTableMove && !isRebuildAllPartitions())
		{
			m_wist.logImpact ( "0010", "0003",new VbztComment("3505"),
								new VbztComment("3506"), getVxxObjectType(),
								getEntryKey () );
	    }
	 
		doOnlineRedef (script, impl, false);
	    }
	    else
	    {
	      // When online reorg is requested but the move cannot be done online, the impact is
	      // logged and the regular, offline path is used instead.
	      if (m_wist.getOnlineReorgEnabled() && m_alterTableMove && 
	          !impl.canMoveOnline())
	        {
				m_wist.logImpact ( "0010", "0005",new VbztComment("3503"),
									new VbztComment("3504"), getVxxObjectType(),
									getEntryKey () );
	        }

		doRegularRightAlterCp (script, impl);
	    }
	}
  
  /**
   * This does nothing in this class; calling it adds no steps to the script.
   */
  protected void genRightAlterMoveCP(VbztScript script) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException{
	  
  }

   /**
    * Construct the change operations vector for table updates - MOVE
    * @param  script         Standard script to build SQL entries.
    * @exception  VboInsufficientInitException    
    * @exception  VdbSQLException                
    * @exception  VdbLostConnectionException     
    */

   protected void genRightAlterMoveUL( VbztScript script )
                  throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
   {
      VbosTableImpl  vboObj   = (VbosTableImpl)getVboDBObjectImpl();

      if(vboObj == null)
         return;

      // Set constraint storage false
      vboObj.setUseConstraintStorage( false );

      // Online moves are allowed only when the table can move online; otherwise the impact is
      // logged and generation still continues.
      if(m_wist.getOnlineReorgEnabled() && !vboObj.canMoveOnline())
      {
         m_wist.logImpact( "0010", "0005", 
                           new VbztComment("3503"), new VbztComment("3504"), 
                           getVxxObjectType(), getEntryKey() );
      }

      Vector altText;
      String scratchTS = getScratchTablespace();

      try
      {

         // LOBs whose tablespace was drop-created are redirected to scratch
         // on the original side

         if ( m_LOBColumns )
         {
            // A LOB column whose tablespace was drop-created gets its segment pointed at scratch
            // on the original side. Each redirect is wrapped in a pair of switches so the current
            // side is left unchanged.
            int numLOBCols = vboObj.asmNumLOBColumns();
            for(int i=0; i<numLOBCols; i++)
            {
               String colName = vboObj.asmGetLOBColumnName(i);
               String recoveryName = LOBsDropCreatedTS(colName);
               if(recoveryName != null)
               {
                  ((VboObjectImpl)vboObj).switchOriginalAndCurrent();
                     // Redirect LOB segment from original tablespace to evacuation tablespace
                     vboObj.asmSetLOBColumnTablespace( i, scratchTS );
                  ((VboObjectImpl)vboObj).switchOriginalAndCurrent();
               }
            }
         }

         // Check if IOT info will require setting overflow

         boolean effIOT = vboObj.isIOT();
         boolean effOvrfSeg = effIOT && vboObj.hasOverflowSeg();

         // For a non-partitioned table that was moved to scratch, the tablespace bookkeeping moves
         // the object from scratch back to its original tablespace. The overflow segment is
         // tracked apart, with the trailing 1 on the add and remove calls.
         if(isFP())
         {
            if (!((VbosPartitionedStorageImpl)vboObj).asmIsPartitioned())
            {
               if(m_movedTableToTempTS)
               {
                  String recoveryName = getOriginalTableTablespaceName();
                  if(recoveryName != null)
                  {
                     m_wist.addObjectToTablespace(vboObj, recoveryName,
                     getTypeName(),"genRightAlterMoveUL");
                     m_wist.removeObjectFromTablespace(vboObj, scratchTS,
                     getTypeName(),"genRightAlterMoveUL");
                  }
               }
               if(m_movedTableOverflowSegToTempTS)
               {
                  String recoveryName = getOriginalOverflowTablespaceName();
                  if(recoveryName != null)
                  {
                     m_wist.addObjectToTablespace(vboObj, recoveryName,
                        getTypeName(),"genRightAlterMoveUL", 1);
                     m_wist.removeObjectFromTablespace(vboObj, scratchTS, 
                        getTypeName(),"genRightAlterMoveUL", 1);
                  }
               }
            }
         }

         // Switch to the original, and grab the Tablespace for restoring later

         ((VboObjectImpl)vboObj).switchOriginalAndCurrent();
         // Read while the original side is current, so this is the table's original tablespace; it
         // is put back near the end of the non-partitioned path after the script steps are built.
         String saveTS = vboObj.getTablespace();

         // Only filled on the non-partitioned path when the overflow segment was moved to scratch;
         // it is written back as the overflow tablespace later only under that same flag, so a
         // null here is never restored.
         String saveOvrfTS = null;
         if( ((VbosPartitionedStorageImpl)vboObj).asmIsPartitioned())
         {
            // force extents on partitions only when the temp tablespace is locally managed
            final boolean useLocallyManagedTablespace = m_wist.isTempTablespaceLocallyMgd();

            // Partitioned - loop thru and process the partitions
            int numParts = ((VbosPartitionedStorageImpl)vboObj).asmNumPartitions();
            // Each pass switches to the original side at the end and back at the start of the
            // next, so the loop ends on the same side it began. A partition whose tablespace was
            // drop-created is pointed at scratch; any other partition keeps its own tablespace as
            // the compare value.
            for(int i=0; i<numParts; i++)
            {
               String partName = ((VbosPartitionedStorageImpl)vboObj).asmGetPartitionsName(i);
               String recoveryName = partitionsDropCreatedTS(partName);
               String ovrfrecoveryName = null;
               if (effOvrfSeg)
               {
                  ovrfrecoveryName = overflowPartitionsDropCreatedTS(partName);
               }

	            //Take care of top level partition
	            // need TS name here for update
	            String testTS1 = scratchTS;
	            String testTS2 = scratchTS;
	            if(recoveryName == null)
	            { testTS1 = ((VbosPartitionedStorageImpl)vboObj).asmGetPartitionsTablespace(i); }
	            else
	            {
	               ((VbosPartitionedStorageImpl)vboObj).asmSetPartitionsTablespace(i, testTS1);
                  // Extents are forced only when the scratch tablespace is locally managed and the
                  // recovery tablespace is not. These flags are cleared per partition after the
                  // SQL is built.
                  if(useLocallyManagedTablespace && !m_wist.isTablespaceLocallyMgd(recoveryName))
                  {  ((VbosPartitionedStorageImpl)vboObj).asmSetPartitionForceExtent(i, true, true); }
	            }

	            if(ovrfrecoveryName == null)
	            { testTS2 = ((VbosPartitionedStorageImpl)vboObj)
			      .asmGetOverflowPartitionsTablespace(i); }
	            else
	            {
                  ((VbosPartitionedStorageImpl)vboObj)
                     .asmSetOverflowPartitionsTablespace(i, testTS2);
	            }

               ((VboObjectImpl)vboObj).switchOriginalAndCurrent();

               // need TS name here for back up hookup
               String saveTS1 = ((VbosPartitionedStorageImpl)vboObj)
                  .asmGetPartitionsTablespace(i);
               String saveTS2 = ((VbosPartitionedStorageImpl)vboObj)
                  .asmGetOverflowPartitionsTablespace(i);

               ((VboObjectImpl)vboObj).switchOriginalAndCurrent();

               VbosOneTablePartitionImpl part = null;
               // The tablespace bookkeeping is updated and block sizes are checked only when the
               // partition really changes tablespace. A block-size impact is logged unless the
               // recovery tablespace already matches the block size of the target.
               if(testTS1 != null && !testTS1.equals(saveTS1))
               {
                  if(isFP())
                  {
                     part = getPartitionImpl(partName,null);
                  }

                  if(part != null)
                  {
                     m_wist.addObjectToTablespace(part, saveTS1, 
                        m_objDesc, "genRightAlterMoveUL");
                     m_wist.removeObjectFromTablespace(part, testTS1, 
                        m_objDesc, "genRightAlterMoveUL");
                  }
                  if(!m_wist.tablespaceBlockSizesSame(testTS1, saveTS1) &&
                     (recoveryName == null || !m_wist.tablespaceBlockSizesSame(recoveryName, saveTS1)) )
                  {
                     m_wist.logImpact( "0010", "0002", 
                         new VbztComment("2258",partName,saveTS1), new VbztComment("1021"), 
                         getVxxObjectType(), getEntryKey() );
                  }
               }

               // Overflow partition

               if(testTS2 != null && !testTS2.equals(saveTS2))
               {
                  if(isFP())
                  {
                     // The partition object may already have been fetched in the top-level branch
                     // above, so it is fetched again only when still null.
                     if (part == null)
                     {
                        part = getPartitionImpl(partName, null);
                     }
                     if (part != null)
                     {
                        m_wist.addObjectToTablespace(part, saveTS2, 
                           m_objDesc, "genRightAlterMoveUL", 1);
                        m_wist.removeObjectFromTablespace(part, testTS2, 
                           m_objDesc, "genRightAlterMoveUL", 1);
                     }
                  }
                  if(!m_wist.tablespaceBlockSizesSame(testTS2, saveTS2) &&
                     (ovrfrecoveryName == null || !m_wist.tablespaceBlockSizesSame(ovrfrecoveryName, saveTS2)) )
                  {
                     m_wist.logImpact( "0010", "0002", 
                     new VbztComment("2263",partName,saveTS2), new VbztComment("1021"), 
                     getVxxObjectType(), getEntryKey() );
                  }
               }
            }

            // table moved to the scratch tablespace -- point the original there
            if(m_movedTableToTempTS)
            {  vboObj.setTablespace( getScratchTablespace() ); }
         }
         else
         {
            if(m_movedTableToTempTS)
            { vboObj.setTablespace( getScratchTablespace() ); }

            if(m_movedTableOverflowSegToTempTS)
            {
               saveOvrfTS = vboObj.getOverflowTablespace();
               vboObj.setOverflowTablespace(getScratchTablespace());
            }
         }

         // restore original:

         ((VboObjectImpl)vboObj).switchOriginalAndCurrent();

         // Same rule as for partitions: extents are forced only for a non-partitioned table moved
         // from a tablespace that is not locally managed into a locally managed scratch
         // tablespace.
         if( m_wist.isTempTablespaceLocallyMgd() &&
             m_movedTableToTempTS && 
             !((VbosPartitionedStorageImpl)vboObj).asmIsPartitioned() &&
             !m_wist.isTablespaceLocallyMgd(saveTS) )
         {
            ((VbosStorageImpl)vboObj).asmSetForceExtentClauses( true );
         }

         // The alter SQL is built here, while the altered current side and any forced-extent flags
         // are still in effect. The flags must be cleared after this call, or later SQL for the
         // object would still carry them.
         altText = getSqlVector(VbosTableImpl.ENTIRE_STATEMENT);


         if(((VbosPartitionedStorageImpl)vboObj).asmIsPartitioned())
         {
            // Have to crisply back these out by partition
            ((VbosPartitionedStorageImpl)vboObj).asmClearAllPartitionsForceExtent();
         }
         else
         {
            ((VbosStorageImpl)vboObj).asmSetForceExtentClauses( false );
         }

         // The reverse vector can be shorter than the forward one. Forward steps past its end get
         // a null revert.
         Vector revText = reverseAlterVector( VbosTableImpl.ENTIRE_STATEMENT );

         for(int i=0; i<altText.size(); i++)
         {
            String revStep = null;
            if(i < revText.size() )  { revStep = getSqlText( revText, i ); }

            script.putStep( null, getSqlText( altText, i ), revStep );
         }


         ((VboObjectImpl)vboObj).switchOriginalAndCurrent();

         // restore TS is different them Original

         if(((VbosPartitionedStorageImpl)vboObj).asmIsPartitioned())
         {
            // Restore the drop-created tablespaces of single partitions
            int numParts = ((VbosPartitionedStorageImpl)vboObj).asmNumPartitions();
            for(int i=0; i<numParts; i++)
            {
               String partName = ((VbosPartitionedStorageImpl)vboObj).asmGetPartitionsName(i);
               String recoveryName = partitionsDropCreatedTS(partName);
               if(recoveryName != null)
               {
                  ((VbosPartitionedStorageImpl)vboObj).asmSetPartitionsTablespace(i, recoveryName);
               }
            }
         }
         else
         {
            vboObj.setTablespace(saveTS);
            if( m_movedTableOverflowSegToTempTS )
            { vboObj.setOverflowTablespace(saveOvrfTS); }
         }

         ((VboObjectImpl)vboObj).switchOriginalAndCurrent();
      }
      catch(VboInitFailureException vife)
      {}

      return;
   }

   /**
    * Construct the DDL entry for a table
    * @param  script         Standard script to build SQL entries.
    * @exception  VboInsufficientInitException    
    * @exception  VdbSQLException                
    * @exception  VdbLostConnectionException     
    */

   protected void genRightCreateCP( VbztScript script )
                  throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
   {
      VbosTableImpl   vboObj = (VbosTableImpl)getVboDBObjectImpl();

      if(vboObj == null)
         return;

      vboObj.setUseConstraintStorage( false );

      // build the creates - just as with create partitions
      Vector tabText = getDefinitionTextVector( VbosTableImpl.ENTIRE_STATEMENT );
      script.putStep( getRightComments(), getSqlText( tabText, 0 ), getDropText( false ) );
      for(int i=1; i<tabText.size(); i++)
      {
         script.putStep( null, getSqlText( tabText, i ), null);
      }

      // Tablespace registration runs when data is cloned, or on databases at version 9.0 or later.
      if( m_cloneData || ((VboDBObjectImpl)vboObj).compareDBVersionTo("9.0") >= 0)
      {
         if( m_cloneData )
            cloneTableData( script );

         {
            String owner = getPreMapSchemaName();
            String oldOwner = null;
            if( ownerWasRenamed() )
               oldOwner =  getOldOwnerName();

            try
            {
               // Check if IOT info will require setting overflow

               boolean effIOT = vboObj.isIOT();
               boolean effOvrfSeg = effIOT && vboObj.hasOverflowSeg();

               if( ((VbosPartitionedStorageImpl)vboObj).asmIsPartitioned() )
               {
                  // Have to add single partitions: may not have seen the restore

                  // What we're looking for:
                  // (1) any differetn in blocksize between partitions
                  // (2) any difference in blocksize between overflow partitions
               
                  int numParts = ((VbosPartitionedStorageImpl)vboObj).asmNumPartitions();
                  // Partition tablespaces are gathered so block sizes can be compared across all
                  // partitions. Overflow tablespaces are gathered in their own array only for an
                  // IOT with an overflow segment; otherwise that array stays null and is never
                  // read.
                  String[] partsTS 			= new String [numParts];
                  String[] ovrfPartsTS    	= null;
                  if (effOvrfSeg)
                  {
                  	ovrfPartsTS    		= new String [numParts];
                  }

                  for(int i=0; i<numParts; i++)
                  {
                     String partName = ((VbosPartitionedStorageImpl)vboObj).asmGetPartitionsName(i);
                     VbosOneTablePartitionImpl part = null;

                     // Partition objects are registered only when cloning data under FP; otherwise
                     // part stays null and the block sizes are still compared.
                     if(m_cloneData && isFP())
                     {  part = getPartitionImpl(partName,owner); }

                     String recoveryName = 
                        ((VbosPartitionedStorageImpl)vboObj).asmGetPartitionsTablespace(i);

                     partsTS[i] = recoveryName;

                     if(part != null)
                     {
                        m_wist.addObjectToTablespace(part,recoveryName,oldOwner,m_objDesc,owner,
                           "genRightCreateCP");
                     }
						
                     if (effOvrfSeg)
                     {
                     	recoveryName = ((VbosPartitionedStorageImpl)vboObj)
                        .asmGetOverflowPartitionsTablespace(i);
                     	ovrfPartsTS[i] = recoveryName;

                     	if(part != null)
                     	{
                        	m_wist.addObjectToTablespace(part,recoveryName,oldOwner,m_objDesc,owner, 
                           	"genRightCreateCP", 1 );
                     	}
                     }	
                  }

                  // Compare and log mismatch
                  if( !m_wist.tablespaceBlockSizesSame( partsTS ) )
                  {
                     m_wist.logImpact( "0010", "0002", 
                        new VbztComment("2260"), new VbztComment("1021"), 
                        getVxxObjectType(), getEntryKey() );
                  }

                  if ( effOvrfSeg )
                  {
                     if ( !m_wist.tablespaceBlockSizesSame( ovrfPartsTS ) )
                     {
                        m_wist.logImpact( "0010", "0002", 
                                          new VbztComment("2261"), new VbztComment("1021"), 
                                          getVxxObjectType(), getEntryKey() );
                     }
                  }
               }
               else //FP and Table itself
               {
                  if( m_cloneData && isFP() )
                  {
                     m_wist.addObjectToTablespace(vboObj,
                        vboObj.getTablespace(),oldOwner,getTypeName(),owner,"genRightCreateCP");
                     
                     if( effOvrfSeg )
                     {
                        m_wist.addObjectToTablespace( vboObj, 
                              vboObj.getOverflowTablespace(), oldOwner, getTypeName(), owner, 
                              "genRightCreateCP", 1 );
                     }
                  }
               }
            }
            catch(VboInitFailureException vife)
            {
               m_wist.logImpact( "0009", "0002", 
                  new VbztComment("0008",vife.toString()), new VbztComment("1008"), getVxxObjectType(), getEntryKey() );
               VxxtTRACE.stackTrace(vife);
            }
         }

      }

      return;
   }

   /**
    * Construct the DDL disabling a table by renaming it
    * @param  script         Standard script to build SQL entries.
    * @exception  VboInsufficientInitException    
    * @exception  VdbSQLException                
    * @exception  VdbLostConnectionException    
    */

   public void genRightDropCP( VbztScript script )
               throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
   {
      VbosTableImpl   vboObj = (VbosTableImpl)getVboDBObjectImpl();
      
      if(vboObj == null)
         return;

      vboObj.setUseConstraintStorage( false );

      if(m_wist.getOnlineReorgEnabled())
      {
         m_wist.logImpact( "0010", "0005", 
                           new VbztComment("3503"), new VbztComment("3504"), 
                           getVxxObjectType(), getEntryKey() );
      }

      int stepNo = script.getStepNo();
      // The table is renamed to its recovery name, and the revert renames it back, so the old
      // table survives until the script is reverted or cleaned up.
      script.putCommentProceed(++stepNo, new VbztComment("3012") );

      String recoveryName = getRecoveryName(getObjectName());
      script.putStep( null, getRenameText(getObjectName(),recoveryName), 
                            getRenameText(recoveryName,getObjectName()), getSchemaName() ); 

      return;
   }

   /**
    * Construct the drop and create DDL for a "copy-only" table
    * @param  script         Standard script to build SQL entries.
    * @exception  VboInsufficientInitException    
    * @exception  VdbSQLException                
    * @exception  VdbLostConnectionException    
    */

   public void genRightDropCreateCP( VbztScript script )
                  throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
   {
      VbosTableImpl   vboObj = (VbosTableImpl)getVboDBObjectImpl();

      if(vboObj == null)
         return;

      vboObj.setUseConstraintStorage( false );

      if(m_wist.getOnlineReorgEnabled())
      {
         m_wist.logImpact( "0010", "0005", 
                           new VbztComment("3503"), new VbztComment("3504"), 
                           getVxxObjectType(), getEntryKey() );
      }

      // Register the tablespaces of the table itself or of its partitions (FP)
      // and check the partition block sizes

      try
      {
      String owner = null;
      // The owner is set only for an exemplar; otherwise it stays null, and so does the owner
      // passed to registration.
      if(getWasExemplar())
         { owner = getPreMapSchemaName(); }
      String oldOwner = null;
      if(ownerWasRenamed())
         { oldOwner = getOldOwnerName(); }

      // Check if IOT info will require setting overflow

      boolean effIOT = vboObj.isIOT();
      boolean effOvrfSeg = effIOT && vboObj.hasOverflowSeg();

      if( ((VbosPartitionedStorageImpl)vboObj).asmIsPartitioned() )
      {
         // Have to add single partitions: may not have seen the restore
         int numParts = ((VbosPartitionedStorageImpl)vboObj).asmNumPartitions();
         String[] partsTS 			= new String [numParts];
         String[] ovrfPartsTS 		= null;
         if (effOvrfSeg)
         {
         	ovrfPartsTS			= new String [numParts];
         }

         for(int i=0; i<numParts; i++)
         {
            String partName = ((VbosPartitionedStorageImpl)vboObj).asmGetPartitionsName(i);
            String recoveryName = 
               ((VbosPartitionedStorageImpl)vboObj).asmGetPartitionsTablespace(i);
            partsTS[i] = recoveryName;

               String ovrfrecoveryName = null;
               if(effOvrfSeg) 
               {
                  ovrfrecoveryName = ((VbosPartitionedStorageImpl)vboObj).
                     asmGetOverflowPartitionsTablespace(i);
                  	ovrfPartsTS[i] = ovrfrecoveryName;
               }

            // get partition object by name

            if(isFP())
            {
               VbosOneTablePartitionImpl part = getPartitionImpl(partName,owner);
               if(part != null)
               {
                  m_wist.addObjectToTablespace(part,recoveryName,oldOwner,
                     m_objDesc, owner, "genRightDropCreateCP" );
                  if( effOvrfSeg )
                  {
                     m_wist.addObjectToTablespace(part, ovrfrecoveryName,
                        oldOwner,m_objDesc, owner, "genRightDropCreateCP", 
                        1);
                  }
               }
            } 
         
         }

         // Compare and log mismatch
         if( !m_wist.tablespaceBlockSizesSame( partsTS ) )
         {
            m_wist.logImpact( "0010", "0002", 
               new VbztComment("2260"), new VbztComment("1021"), 
               getVxxObjectType(), getEntryKey() );
         }
         if (effOvrfSeg)
         {
            if ( !m_wist.tablespaceBlockSizesSame( ovrfPartsTS ) )
            {
               m_wist.logImpact( "0010", "0002", 
                                 new VbztComment("2261"), new VbztComment("1021"), 
                                 getVxxObjectType(), getEntryKey() );
            }
         }
      }
      else // FP and Table itself
      {
         if( isFP() )
         {
            m_wist.addObjectToTablespace(vboObj,
               vboObj.getTablespace(),oldOwner,getTypeName(), owner,"genRightDropCreateCP");
            if ( effOvrfSeg )
            {
               m_wist.addObjectToTablespace( vboObj, vboObj.getOverflowTablespace(),
                 oldOwner,getTypeName(), owner,"genRightDropCreateCP", 
                 1 );
            }
         }
      }
      }
      catch(VboInitFailureException vife)
      {
               m_wist.logImpact( "0009", "0002", 
                  new VbztComment("0008",vife.toString()), new VbztComment("1008"), getVxxObjectType(), getEntryKey() );
               VxxtTRACE.stackTrace(vife);
      }

      // rename the old table, create the new one and copy the data
      int stepNo = script.getStepNo();
      script.putCommentProceed(++stepNo, new VbztComment("3012") );

      // The rename must come before the create, because the new table takes the old name. The data
      // is then copied from the renamed table.
      String recoveryName = getRecoveryName(getObjectName());
      script.putStep( null, getRenameText(getObjectName(),recoveryName), 
                      getRenameText(recoveryName,getObjectName()), getSchemaName() ); 
		

      Vector tabText = getDefinitionTextVector( VbosTableImpl.ENTIRE_STATEMENT );
      stepNo = script.putStep( getRightComments(), getSqlText( tabText, 0 ), getDropText( false ) );
      for(int i=1; i<tabText.size(); i++)
      {
         stepNo++;
         script.putStep( null, getSqlText( tabText, i ), null);
      }

      // With clone and replace-if-exists set, cloneTableData does the copy. Otherwise a plain
      // insert is used when there are no long columns, and the long-column path is taken when
      // there are.
      if( m_cloneData && m_replaceIfExists )
      {
         // Need to handle within existing data
         cloneTableData(script);
      }
      else 
      if( noLongColumns() )
      {
         script.startStep();
         // The insert step commits and has a no-op revert; undoing the copy is left to the table's
         // own drop and rename reverts.
         script.bodyProceed( VbztScript.SQL, getInsertText(), VbztScript.COMMIT_STEP_FLAG, null);
         script.bodyRevert( VbztScript.NO_OP, null, 0, null);
         script.finishStep();
      }
      else
      {

         // stepNo tracks the step number that putCommentProceed needs, because this step is opened
         // by hand with startStep instead of putStep.
         stepNo++;  // starting at next step
         script.startStep();
         boolean deferTruncate = doIntermediateCommit();
         script.putCommentProceed( stepNo, new VbztComment("3014"), deferTruncate ); 
         // When doIntermediateCommit returns true, a deferred truncate is put ahead of the
         // long-column copy.
         if( deferTruncate )
         { 
            script.bodyProceed( VbztScript.SQL_DEFER, getTruncateText(), 0, null); 
         }
         script.bodyProceed( VbztScript.COPY_DATA, getLongInsertText(), 0, null);
         script.bodyRevert( VbztScript.NO_OP, "", 0, null);
         script.finishStep();
      }

      return;
   }

    /**
     * Generates the comment and SQL to recreate this table and copy its data back.
     * Adds the tablespaces to wist's database usage structures.
     * @param script the script object to write to.
     */

    public void genRightDropCreateUL (VbztScript script)
            throws VboInsufficientInitException,VdbSQLException,VdbLostConnectionException
    {
        VbosTableImpl vboi = (VbosTableImpl)getVboDBObjectImpl();
        String preMapSchemaName = null;
        String oldOwner = null;

        if (vboi == null)
        {
            return;
        }
        vboi.setUseConstraintStorage(false);

        if (m_wist.getOnlineReorgEnabled())
        {
            m_wist.logImpact("0010","0005",
            		new VbztComment("3503"),
            		new VbztComment("3504"),
                          getVxxObjectType(),
                          getEntryKey());
        }

        // When the copy-paste drop and create path is used, all work is delegated, and none of the
        // tablespace usage or data copy below is recorded.
        if (m_usedDropCreateCP)
        {
            genRightDropCreateCP(script);
            return;
        }

        // Called for its effect on the scratch tablespace before any steps are written; the result
        // is not used here.
        getScratchTablespace();

        try
        {
          if (getWasExemplar())
          {
            preMapSchemaName = getPreMapSchemaName();
          }

          if (ownerWasRenamed())
          {
            oldOwner = getOldOwnerName();
          }

          boolean genOverflow = ((vboi.isIOT()) && vboi.hasOverflowSeg());

          // The loop below flips original and current for each partition and flips back at the
          // end; the flips must stay paired so vboi is left in the state it had after this first
          // switch.
          if (vboi.asmIsPartitioned())
          {
              // Now look at original (source) schema for tablespaces.
              vboi.switchOriginalAndCurrent();

              int num = vboi.asmNumPartitions();
              String [] partPseudoArray = new String[num];
              String [] partOverflowPseudoArray = null;
              String partName = null;
              String tablespace = null;
              String overflowTablespace = null;

              if (genOverflow)
              {
                partOverflowPseudoArray = new String[num];
              }

              VbosOneTablePartitionImpl partImpl = null;

              // Tablespaces of the partitions
              for (int i = 0; i < num; i++)
              {
                partName = vboi.asmGetPartitionsName(i);
                partImpl = null;
                // Switch to the other side to compare partition names; tablespaces are recorded
                // only when partition i has the same name on both sides, so partPseudoArray[i]
                // stays null for a renamed partition.
                vboi.switchOriginalAndCurrent();

                if (partName.equals(vboi.asmGetPartitionsName(i)))
                {
                  tablespace = vboi.asmGetPartitionsTablespace(i);
                  if (isFP())
                  {
                    partImpl = getPartitionImpl(partName, preMapSchemaName);
                    if (partImpl != null)
                    {
                      m_wist.addObjectToTablespace(partImpl,
                                                   tablespace,
                                                   oldOwner,
                                                   m_objDesc,
                                                   preMapSchemaName,
                                                   "genRightDropCreateUL");
                    }
                  }
                  partPseudoArray[i] = tablespace;

                  if (genOverflow)
                  {
                    overflowTablespace = vboi.asmGetOverflowPartitionsTablespace(i);
                    if (isFP())
                    {
                      // Reuse the partition looked up for the main segment; look it up here only
                      // when that lookup did not run or found nothing.
                      if (partImpl == null)
                      {
                        partImpl = getPartitionImpl(partName, preMapSchemaName);
                      }
                      if (partImpl != null)
                      {
                        m_wist.addObjectToTablespace(partImpl,
                                                     overflowTablespace,
                                                     oldOwner,
                                                     m_objDesc,
                                                     preMapSchemaName,
                                                     "genRightDropCreateUL",
                                                     true);
                      }
                    }
                    partOverflowPseudoArray[i] = overflowTablespace;
                  }
                }
                // Undo the switch made inside this iteration, so every pass starts from the same
                // side.
                vboi.switchOriginalAndCurrent();
              }
              // Undo the switch made before the loop.
              vboi.switchOriginalAndCurrent();
              // All partitions are checked together; for example, tablespaces with 8K and 16K
              // block sizes produce one impact entry for the whole table, not one per partition.
              if (m_wist.tablespaceBlockSizesSame(partPseudoArray) == false)
              {
                m_wist.logImpact("0010","0002",
            		new VbztComment("2260"),
            		new VbztComment("1021"),
                              getVxxObjectType(),
                              getEntryKey());
              }
              // Overflow segments are checked separately from the partition segments, so each
              // mismatch is reported on its own.
              if (genOverflow && (!m_wist.tablespaceBlockSizesSame(partOverflowPseudoArray)))
              {
                m_wist.logImpact("0010","0002",
            		new VbztComment("2261"),
            		new VbztComment("1021"),
                              getVxxObjectType(),
                              getEntryKey());
              }
          }
          else
          {
            m_wist.addObjectToTablespace(vboi,vboi.getTablespace(),
                                         oldOwner,
                                         getTypeName(),
                                         preMapSchemaName,
                                         "genRightDropCreateUL");
            if (genOverflow)
            {
              m_wist.addObjectToTablespace(vboi,vboi.getOverflowTablespace(),
                                           oldOwner,
                                           getTypeName(),
                                           preMapSchemaName,
                                           "genRightDropCreateUL",
                                           true);
            }
          }
          Vector vectorText = getDefinitionTextVector(VbosTableImpl.ENTIRE_STATEMENT);

          // Only the first statement carries the comments and the drop text used to revert it; k
          // tracks the step number so the comment for the long-column copy can name its step.
          int k = script.putStep(getRightComments(),
                                 getSqlText(vectorText, 0),
                                 getDropText(false));

          for (int j = 1; j < vectorText.size(); j++)
          {
            k++;
            script.putStep(null,
                           getSqlText(vectorText, j),
                           null);
          }
          // Cloning replaces the normal insert; returning here skips both data copy paths below.
          if (m_cloneData && m_replaceIfExists)
          {
            cloneTableData(script);
            return;
          }
          // Without LONG columns a single committed INSERT copies the data; with them the copy is
          // done through COPY_DATA and may need an intermediate commit.
          if (noLongColumns())
          {
            script.startStep();
            script.bodyProceed(VbztScript.SQL,getInsertText(),VbztScript.COMMIT_STEP_FLAG,null);
            script.bodyRevert(VbztScript.NO_OP,null,0,null);
            script.finishStep();
          }
          else
          {
            k++;
            script.startStep();
            boolean bNeedIntermediateCommit = doIntermediateCommit();
            script.putCommentProceed(k,new VbztComment("3014"),bNeedIntermediateCommit);
            if (bNeedIntermediateCommit)
            {
              // The truncate is deferred and written only when intermediate commits are used, so a
              // restarted copy does not leave rows from the earlier attempt.
              script.bodyProceed(VbztScript.SQL_DEFER, getTruncateText(), 0, null);
            }
            script.bodyProceed(VbztScript.COPY_DATA,getLongInsertText(),0,null);
            script.bodyRevert(VbztScript.NO_OP,"",0,null);
            script.finishStep();
          }
        }
        catch (VboInitFailureException vie)
        {
          String errText = vie.toString();
          m_wist.logImpact("0009","0002",
          new VbztComment("0008",errText),
          new VbztComment("1008"),
                        getVxxObjectType(),
                        getEntryKey());
          VxxtTRACE.stackTrace(vie);
        }
    }

    /**
     * Generates the drop steps for this table when the copy-paste drop and create was used.
     * @param script the script object to write to.
     */
    public void genRightDropUL (VbztScript script)
    throws VboInsufficientInitException,VdbSQLException,VdbLostConnectionException
    {
      VbosTableImpl vboi = (VbosTableImpl)getVboDBObjectImpl();

      if (vboi == null)
      {
        return;
      }
      vboi.setUseConstraintStorage(false);

      if (m_wist.getOnlineReorgEnabled())
      {
          m_wist.logImpact("0010","0005",
      		  new VbztComment("3503"),
      		  new VbztComment("3504"),
                getVxxObjectType(),
                getEntryKey());
      }

      // Drop steps are generated here only for the copy-paste path; otherwise this method writes
      // nothing.
      if (m_usedDropCreateCP)
      {
        genRightDropCP(script);
        return;
      }

    }

    /**
     * For the given table, generate the steps that create the index supporting the
     * primary key constraint and add the constraint.
     *
     * @param sScript The script were the steps will be added.
     *
     * @param onObjectName The object the index is put on while its SQL is generated.
     *
     * @param vboTable The table that holds the primary key constraint.
     *
     * @param isRollback true if the steps are written in reverse, with the proceed and revert sides swapped.
     *
     * @param isOnline Determines how the interim names and the scratch tablespace are used.
     *
     * @return the index workitem that supports the primary key, or null if none was found.
     *
     */

    private VbztIndexWorkItem generateCreatePKAndIndexStep(VbztScript sScript,
                                                             String onObjectName,
                                                             VbosTableImpl vboTable,
                                                             boolean isRollback,
                                                             boolean isOnline)
      throws VboInsufficientInitException,
             VdbLostConnectionException,
             VdbSQLException
    {
      VbosTabConstraint pkConstraint = getPKConstraint(vboTable);
      String constraintName = pkConstraint.name;
      String interimConstraintName = pkConstraint.name;

      // The interim name is used on a forward step unless online use with the scratch tablespace
      // is turned off for this online run, and on a rollback step only when offline with the
      // scratch tablespace; in all other cases the real name is kept.
      if ((!m_onlineUseTempTS && !isRollback)
          || (!isRollback && isOnline && m_onlineUseTempTS)
          || (isRollback && !isOnline && m_onlineUseTempTS))
      {
          // You now have the interim names for the constraint.
          interimConstraintName = getInterimName(pkConstraint.name);
      }

      // The constraint is briefly marked as new with ordinal -1 and the interim name so that
      // doSQLText writes it as an added constraint; the original values are restored right after,
      // and nothing in between may throw or return.
      short origConstraintOrdinal = pkConstraint.ordinal;
      boolean origConstraintIsNew = pkConstraint.isNew;
      pkConstraint.ordinal = -1;
      pkConstraint.isNew = true;
      pkConstraint.name = interimConstraintName;

      // Get the SQL needed to add the PK as a new constraint.
      String addConstraintSql = vboTable.doSQLText(VboDBObjectImpl.SHOW_SQL, VbosTableImpl.ONLY_ADD_CONSTRAINTS);

      pkConstraint.name = constraintName;
      pkConstraint.ordinal = origConstraintOrdinal;
      pkConstraint.isNew = origConstraintIsNew;

      Enumeration keys = getDependents().elements();

      while (keys.hasMoreElements())
      {
        VboxDependRow dependRow = (VboxDependRow)keys.nextElement();
        String objectTypeStr;
        int objectType;
        String ownerName;
        String objectName;

        objectType = VxxTypeConstants.typeNameToIndex(dependRow.getType());
        ownerName = dependRow.getSchema();
        objectName = dependRow.getName();
        // The return value is not used.
        dependRow.getReason();
        objectTypeStr  = VbztWorkItem.vxxObjTypeToWorkItemString(objectType);

          // Only dependents with a known workitem type of 4 (index) are of interest.
          if (objectTypeStr != "Unknown_class" && objectType == 4)
          {
            // Get the wiIndex, which may be in the baseline or script trees, and see if
            // it is an index that would be dropped with the primary key.
            VbztIndexWorkItem wiIndex = (VbztIndexWorkItem)m_wist.findWorkItem(!m_wist.isBaseline(),objectTypeStr,
                                                              ownerName,objectName,getVxxObjectType(),
                                                              getEntryKey());
            // findWorkItem is expected to find the index; a null result here would throw when
            // getVboDBObjectImpl is called.
            VbosIndexImpl vboIndex = (VbosIndexImpl)wiIndex.getVboDBObjectImpl();
            if (vboIndex != null && wiIndex.wouldUKOrPKDrop(pkConstraint))
            {
              // Get onObject for later, to restore it.
              String onObject = vboIndex.getOnObject();

              // The index is pointed at onObjectName only while its SQL is generated; the original
              // on-object is restored below.
              vboIndex.setOnObjectOnly(onObjectName);
              String indexName = ((VbosSchemaObjectImpl)vboIndex).getObjectName();
              boolean isPartitioned = ((VbosPartitionedStorageImpl)vboIndex).asmIsPartitioned();

              if (!isRollback)
              {
                if (!isOnline)
                {
                  // In offline forward steps the index's own right diffs are applied and cleared
                  // here, so they are not applied again later.
                  wiIndex.applyDiffs(wiIndex.getRightDiffs());
                  wiIndex.setRightDiffs(null);
                  wiIndex.addIndexToTablespace(getScratchTablespace(), isOnline);
                }
                else if (m_onlineUseTempTS)
                {
                  // Stage the index unpartitioned in the scratch tablespace.
                  vboIndex.setTablespace(getScratchTablespace());
                  ((VbosPartitionedStorageImpl)vboIndex).asmSetUnpartitioned(true);
                  wiIndex.addIndexToTablespace(getScratchTablespace(), isOnline);
                }
                ((VbosSchemaObjectImpl)vboIndex).setObjectName(getInterimName(indexName));
              }
              else if (!isOnline && m_onlineUseTempTS)
              {
                vboIndex.setTablespace(getScratchTablespace());
                ((VbosPartitionedStorageImpl)vboIndex).asmSetUnpartitioned(true);
              }

              // The text is taken while the interim name, tablespace and partitioning changes are
              // in effect; the changes are undone right after.
              String sTxt = wiIndex.getDefinitionText();

              ((VbosPartitionedStorageImpl)vboIndex).asmSetUnpartitioned(!isPartitioned);

              // restore any changes to default.
              vboIndex.revert();

              vboIndex.setOnObjectOnly(onObject);

              if (!isRollback)
              {
                  //Write the create index statement, then add the constraint
                  sScript.putStep(null,sTxt,null);

                  ((VbosSchemaObjectImpl)vboIndex).setObjectName(indexName);

                  sScript.putStep(null,addConstraintSql,null);
              }
              else
              {
                  // In rollback the steps are written revert-only and in reverse order, so the
                  // constraint is removed before its index.
                  sScript.putStep(null, null, addConstraintSql);
                  sScript.putStep(null, null, sTxt);
              }

              return wiIndex;
            }
          }
      }
      return null;
    }


    private void generateCreateTableWithTempName(VbztScript sScript, VbosTableImpl tbl, boolean isRollback, boolean isOnline)
      throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
    {
      String sReportProceed;
      String sReportRevert;

      String originalTablespace = tbl.getTablespace();

      boolean isPartitioned = ((VbosPartitionedStorageImpl)tbl).asmIsPartitioned();

      // The table is created unpartitioned in the scratch tablespace for online forward steps with
      // the scratch tablespace in use, and for every offline rollback.
      if ((m_onlineUseTempTS && isOnline && (!isRollback)) || (!isOnline && isRollback))
      {
        ((VbosPartitionedStorageImpl)tbl).asmSetUnpartitioned(true);
        tbl.setTablespace(getScratchTablespace());
      }

      Vector vectorText = getDefinitionTextVector(VbosTableImpl.NO_CONSTRAINTS);


      // The tablespace and partitioning are restored once the text is taken, so later SQL for this
      // table sees its real storage.
      tbl.setTablespace(originalTablespace);
      ((VbosPartitionedStorageImpl)tbl).asmSetUnpartitioned(!isPartitioned);

      sReportProceed = getSqlText(vectorText, 0);
      sReportRevert = getDropTextWithCascadeConstraints(false);

      if (!isRollback)
      {
        // Create the table, then run the remaining definition statements.
        sScript.putStep(null,sReportProceed,sReportRevert);

        for (int j = 1; j < vectorText.size(); j++)
        {
          sScript.putStep(null,
                          getSqlText(vectorText, j),
                          null);
        }
      }
      else
      {
        // Rollback writes the extra statements from last to first, then the create, so they are
        // undone in the reverse of creation order.
        for (int j = vectorText.size() - 1; j >= 1; j--)
        {
          sScript.putStep(null,
                          null,
                          getSqlText(vectorText, j));
        }
        sScript.putStep(null,sReportRevert,sReportProceed);
      }
    }


	/**
	 * Generates the comment and SQL for this ALTER TABLE statement to alter
     * the foreign keys.
	 * @param script the script object to write to.
	 */
	public void generateFKPrelude (VbztScript script, VbztTranslator translator)
		   throws VdbSQLException,VdbLostConnectionException
	{
      VbosTableImpl vboi = (VbosTableImpl)getVboDBObjectImpl();

      if (vboi == null)
      {
        return;
      }
      vboi.setUseConstraintStorage(false);

      // Items in state 2 write no prelude.
      if (getState() == 2)
      {
        return;
      }

      // Make sure the constraint comments is emitted only when needed
      if ((getFKPreludeDiffs() == null) || (getFKPreludeDiffs().isEmpty()))
      {
        return;
      }

      // The header comments are written once per translator, before the first FK prelude step, and
      // not at all while m_repairRowsCK is set.
      if (!translator.m_fkPreludeCommentGiven && m_fkCommentsWanted)
      {
        int stepNumber;
        int i = script.getStepNo();
        stepNumber = i + 1;

        if (!m_repairRowsCK) {
            script.putCommentProceed(stepNumber,new VbztComment("3108"));
            script.putCommentProceed(stepNumber,new VbztComment("3103"));
            translator.m_fkPreludeCommentGiven = true;
        }
      }

      try
      {
          // Revert first so only the FK prelude diffs are in the ALTER text; revert again at the
          // end so later generators start clean.
          vboi.revert();
          applyDiffs(getFKPreludeDiffs());
          script.putStep(getFKPreludeComments(),vboi.getSQLText(),reverseAlter());
      }
      catch (IllegalArgumentException iae)
      {
        String errText = iae.toString();
        translator.logImpact("0009","0002",new VbztComment("0008",errText),new VbztComment("1008"), getVxxObjectType(), getEntryKey());
        VxxtTRACE.stackTrace(iae);
      }
      catch (VboInsufficientInitException iie)
      {
        String errId = "2123";
        translator.logImpact("0009","0002",new VbztComment("0008",errId),new VbztComment("1008"), getVxxObjectType(), getEntryKey());
        VxxtTRACE.stackTrace(iie);
      }
      vboi.revert();
    }

	/**
	 * Generates the comment and SQL for this ALTER TABLE statement to alter
     * the foreign keys.
	 * @param script the script object to write to.
	 */
	public void generateFKWrapup (VbztScript script, VbztTranslator translator)
	{
      VbosTableImpl vboi = (VbosTableImpl)getVboDBObjectImpl();

      if (vboi == null)
      {
        return;
      }
      vboi.setUseConstraintStorage(false);

      if ((getFKPreludeDiffs() != null) && (!getFKPreludeDiffs().isEmpty()))
      {
      }

      vboi.revert();

      try
      {
        if (!vboi.asmIsPartitioned())
        {
          ((VbosStorageImpl)vboi).asmSetForceExtentClauses(false);
        }
        else
        {
          ((VbosPartitionedStorageImpl)vboi).asmClearAllPartitionsForceExtent();
        }

          // The order matters: the prelude and right diffs are applied on one side, then the sides
          // are switched and the right and wrap-up diffs applied, so reverseAlter can build the
          // revert from the difference.
          applyDiffs(getFKPreludeDiffs());
          applyDiffs(getRightDiffs());
          vboi.switchOriginalAndCurrent();

          applyDiffs(getRightDiffs());

          applyDiffs(getFKWrapupDiffs());
          vboi.initDropColumn();

          // Force-extent settings are cleared again because the diffs applied above may have set
          // them.
          if (!vboi.asmIsPartitioned())
          {
            ((VbosStorageImpl)vboi).asmSetForceExtentClauses(false);
          }
          else
          {
            ((VbosPartitionedStorageImpl)vboi).asmClearAllPartitionsForceExtent();
          }

        String fkWrapup = vboi.getSQLText();
        String fkRevert = reverseAlter();

        boolean isFKWrapupEmpty = false;
        boolean isFKRevertEmpty = false;

        if ((fkWrapup == null) || (fkWrapup.length() == 0))
        {
          isFKWrapupEmpty = true;
        }
        if ((fkRevert == null) || (fkRevert.length() == 0))
        {
          isFKRevertEmpty = true;
        }
        // A step is written when either the forward or the revert text is not empty; the header
        // comment is written only when there is forward text.
        if (!isFKWrapupEmpty || !isFKRevertEmpty )
        {
          if ((!translator.m_fkWrapupCommentGiven) && (!isFKWrapupEmpty))
          {
            if (m_fkCommentsWanted)
            {
              int stepNumber;
              int i = script.getStepNo();
              stepNumber = i + 1;

              if (!m_repairRowsCK) {
                  script.putCommentProceed(stepNumber,new VbztComment("3110"));
                  translator.m_fkWrapupCommentGiven = true;
              }
            }
          }
          script.putStep(getFKWrapupComments(),fkWrapup,fkRevert);
        }

      }
      catch (VboInsufficientInitException iie)
      {
        String errId = "2123";
        translator.logImpact("0009","0002",new VbztComment("0008",errId),new VbztComment("1008"), getVxxObjectType(), getEntryKey());
        VxxtTRACE.stackTrace(iie);
      }
      catch (Exception e)
      {
          String errText = e.toString();
          translator.logImpact("0009","0002",new VbztComment("0008",errText),new VbztComment("1008"), getVxxObjectType(), getEntryKey());
          VxxtTRACE.stackTrace(e);
      }
      vboi.revert(); // completely restore before you are done.
    }

    /**
     * Generates the comment and SQL for this ALTER TABLE statement to alter
     * the unique keys.
     * @param script the script object to write to.
     */
    public void generateUKPrelude (VbztScript script, VbztTranslator translator)
            throws VdbSQLException,VdbLostConnectionException
    {
		VbosTableImpl vboi = (VbosTableImpl)getVboDBObjectImpl();

      if (vboi == null)
      {
        return;
      }
		vboi.setUseConstraintStorage(false);

        if (getState() == 2)
        {
            return;
        }

        if ((getUKPreludeDiffs() == null) || (getUKPreludeDiffs().isEmpty()))
        {
          return;
        }

        // Like the FK prelude, the header comments are written once per translator, but they are
        // not held back by m_repairRowsCK.
        if (!translator.m_ukPreludeCommentGiven && m_ukCommentsWanted)
        {
          int stepNumber;
          int i = script.getStepNo();
          stepNumber = i + 1;

          script.putCommentProceed(stepNumber,new VbztComment("3109"));
          script.putCommentProceed(stepNumber,new VbztComment("3112"));
          translator.m_ukPreludeCommentGiven = true;
        }

		try
		{
			vboi.revert();
			applyDiffs(getUKPreludeDiffs());
			script.putStep(getUKPreludeComments(),vboi.getSQLText(),reverseAlter());

			// Now remove the indexes of the constraints from their tablespaces.
			Enumeration keys = m_constraintIndexes.keys();

			while (keys.hasMoreElements())
			{
			  String constraintName = (String)keys.nextElement();
			  VbztIndexWorkItem indexWI = (VbztIndexWorkItem)m_constraintIndexes.get(constraintName);
			  VbosIndexImpl indexImpl = (VbosIndexImpl)indexWI.getVboDBObjectImpl();
			  String tableSpaceName = null;
              String objectDescription = null;

              // Index space is removed from tablespace usage only when isFP() is true.
              if (isFP())
              {
                tableSpaceName = indexImpl.getTablespace();
                objectDescription = new StringBuffer().append("generateUKPrelude").append(" for constraint ").append(constraintName).toString();
     			translator.removeObjectFromTablespace(indexImpl, tableSpaceName,getTypeName(), objectDescription);
              }
			}
			// The PK delete diff is removed after the step is written, so it is not applied again
			// with the UK prelude diffs later.
			if (m_PKDeleteDiff != null)
			{
			  getUKPreludeDiffs().remove(m_PKDeleteDiff);
			}
		}
		catch (IllegalArgumentException iae)
		{
		  String errText = iae.toString();
		  translator.logImpact("0009","0002",new VbztComment("0008",errText),new VbztComment("1008"), getVxxObjectType(), getEntryKey());
		  VxxtTRACE.stackTrace(iae);
	    }
		catch (VboInsufficientInitException iie)
		{
		  String errId = "2123";
		  translator.logImpact("0009","0002",new VbztComment("0008",errId),new VbztComment("1008"), getVxxObjectType(), getEntryKey());
		  VxxtTRACE.stackTrace(iie);
		}
		catch (VboInitFailureException ife)
		{
		  String errText = ife.toString();
		  translator.logImpact("0009","0002",new VbztComment("0008",errText),new VbztComment("1008"), getVxxObjectType(), getEntryKey());
		  VxxtTRACE.stackTrace(ife);
	    }
		vboi.revert();
		return;
    }

    // ****************************************************************************************************
    public void generateUKWrapup (
        VbztScript     script2,
        VbztTranslator translator)
    {
        VbosTableImpl currentObject = (VbosTableImpl) getVboDBObjectImpl();

        /* If the tables were the same in the beginning
           and the end, then we don't have any wrapups.
        */
        if (currentObject == null
            ||
            getUKPreludeDiffs() == null
            ||
            getUKPreludeDiffs().isEmpty())
        {
            return;
        }

        // Constraint storage is turned off and the object is reverted before any diffs are
        // applied, so the wrapup text starts from the original definition rather than from state
        // left by an earlier pass.
        currentObject.setUseConstraintStorage(false);
        currentObject.revert();

		try 
        {
            // The object is treated as partitioned storage only to ask whether it is partitioned.
            // A non-partitioned table turns off forced extent clauses on the whole object, and a
            // partitioned one clears them on every partition. Either way, the extent clauses stay
            // out of the generated SQL.
            if (!((VbosPartitionedStorageImpl)currentObject).asmIsPartitioned()) {
	        ((VbosStorageImpl) currentObject).asmSetForceExtentClauses
	                    (false);
	    }
	    else {
	        ((VbosPartitionedStorageImpl)currentObject).asmClearAllPartitionsForceExtent();
	    }

            /* Apply the UK prelude and the changed table attributes first
            */
            applyDiffs(getUKPreludeDiffs());
            // The UK prelude and the right-side diffs must both be applied before the switch
            // below. Together they build the intermediate definition that becomes the "original"
            // for the wrapup.
            applyDiffs(getRightDiffs());

            // After this swap, the intermediate definition is the baseline. The SQL produced next
            // is the delta from that state back to the current definition.
            currentObject.switchOriginalAndCurrent();

            /* Now go change it back to the current definition but pick up any
               changed datatypes from the wrapup
            */
            applyDiffs(getRightDiffs());
            // The right diffs are applied again on the swapped object, and then the wrapup diffs.
            // That order lets wrapup datatype changes override what the right diffs set.
            applyDiffs(getUKWrapupDiffs());
            currentObject.initDropColumn();
            // Forced extents are cleared a second time because the diffs applied since the first
            // clear may have set them again.
            if (!((VbosPartitionedStorageImpl)currentObject).asmIsPartitioned()) {
	            ((VbosStorageImpl) currentObject).asmSetForceExtentClauses
	                        (false);
	         }
	        else {
		          ((VbosPartitionedStorageImpl)currentObject).asmClearAllPartitionsForceExtent();
	          }

            String wrapupSql = currentObject.getSQLText();
            String revertSql = reverseAlter();
            
            boolean wrapupEmpty = false;
            boolean revertEmpty = false;

            if (wrapupSql == null || wrapupSql.length() == 0)
            {
                wrapupEmpty = true;
            }

            if (revertSql == null || revertSql.length() == 0)
            {
                revertEmpty = true;
            }

            // A step is written when either the wrapup SQL or the revert SQL has text. It is
            // skipped only when both are null or empty.
            if (wrapupEmpty == false
                ||
                revertEmpty == false)
            {

                // The explanatory comment is given at most once per translator, and only when
                // there is wrapup SQL and UK comments are wanted.
                if (!translator.m_ukWrapupCommentGiven)
                {
                    if (!wrapupEmpty && m_ukCommentsWanted)
                    {
                        // The comment is attached to the next step number, which is the step that
                        // putStep below is about to add.
                        int i = script2.getStepNo();
                        i += 1;
                        script2.putCommentProceed
                            (i, new VbztComment("3111"));
                        translator.m_ukWrapupCommentGiven = true;
                    }
                }
            
                /* Step will contain comments, the wrapup SQL and
                   the revert SQL */

                script2.putStep(getUKWrapupComments(),
                                wrapupSql,
                                revertSql);
            }   
        } 
        catch (VboInsufficientInitException e3)
        {               
            // An incomplete object definition is logged as an impact against this entry, and
            // generation carries on without adding a step.
            translator.logImpact ("0009",
                                  "0002",
                                  new VbztComment("0008","2123"),
                                  new VbztComment("1008"),
                                  getVxxObjectType(),
                                  getEntryKey());
            
            VxxtTRACE.stackTrace (e3);
        }
        catch (Exception e5) 
        {               
            translator.logImpact ("0009",
                                  "0002",
                                  new VbztComment("0008",e5.toString()),
                                  new VbztComment("1008"),
                                  getVxxObjectType(),
                                  getEntryKey());
            
            VxxtTRACE.stackTrace (e5);

        }
        // The object is always reverted on the way out, including after a logged failure, so later
        // generators see the original definition.
        currentObject.revert();

    }  

    // ****************************************************************************************************
    public boolean getAlterDropCreate ()
    {
        return m_alterDropCreate;
    }

    // ****************************************************************************************************
    protected VbzuRuleHash getAlterHash ()
    {
        return m_alterHash;
    }

    // ****************************************************************************************************
    private String getAlterTableModDefAttText (String schemaName,
                                               String objectName,
                                               String defaultTS)
    {
        //     ALTER TABLE s MODIFY DEFAULT ATTRIBUTES TABLESPACE t
        
        StringBuffer sqlText = new StringBuffer("ALTER TABLE \"");

        sqlText.append(schemaName);
        sqlText.append("\".\"");
        sqlText.append(objectName);
        sqlText.append("\" MODIFY DEFAULT ATTRIBUTES TABLESPACE \"");
        sqlText.append(defaultTS);
        sqlText.append("\"");

        return sqlText.toString(); 
    }

    // ****************************************************************************************************
    private String getAlterTableMoveLOBsText (String schemaName,
                                              String objectName,
                                              String columnName,
                                              String tableSpace)
    {
        //     ALTER TABLE s MOVE LOB(c) STORE AS (TABLESPACE t)
        
        StringBuffer sqlText = new StringBuffer("ALTER TABLE \"");

        sqlText.append(schemaName);
        sqlText.append("\".\"");
        sqlText.append(objectName);
        sqlText.append("\" MOVE LOB (\"");
        sqlText.append(columnName);
        sqlText.append("\") STORE AS (TABLESPACE \"");
        sqlText.append(tableSpace);
        sqlText.append("\")");

        return sqlText.toString(); 
    }

    // ****************************************************************************************************
    private String getAlterTableMoveOverflowText (String schemaName,
                                                  String objectName,
                                                  String tableSpace)
    {
        //     ALTER TABLE s MOVE [OVERFLOW TABLESPACE t]
        
        StringBuffer sqlText = new StringBuffer("ALTER TABLE \"");

        sqlText.append(schemaName);
        sqlText.append("\".\"");
        sqlText.append(objectName);
        sqlText.append("\" MOVE");
        sqlText.append(getOverflowClause(tableSpace));

        return sqlText.toString(); 
    }

    // ****************************************************************************************************
    private String getAlterTableMovePartitionsText (String schemaName,
                                                    String objectName,
                                                    String partitionName,
                                                    String tableSpace,
                                                    boolean hasOverflow)
    {
      // Defaults: the overflow segment goes to the same tablespace as the partition, no storage
      // clause is added, and the partition number is 0.
      return getAlterTableMovePartitionsText(schemaName,objectName,partitionName,tableSpace,hasOverflow,tableSpace,false,0);
    }

    private String getAlterTableMovePartitionsText (String schemaName,
                                                    String objectName,
                                                    String partitionName,
                                                    String tableSpace,
                                                    boolean hasOverflow,
                                                    String tableSpaceForOverFlow,
                                                    boolean useStorage,
                                                    int partitionNumber)
    {
        // ALTER TABLE s MOVE PARTITION p [TABLESPACE t] [OVERFLOW TABLESPACE t]
        
        StringBuffer sqlText = new StringBuffer("ALTER TABLE \"");

        sqlText.append(schemaName);
        sqlText.append("\".\"");
        sqlText.append(objectName);
        sqlText.append("\" MOVE PARTITION \"");
        sqlText.append(partitionName);
        sqlText.append("\"");
       
       // A null tablespace leaves out both the TABLESPACE clause and any storage clause. The
       // overflow clause is still added when asked for.
       if (tableSpace != null)
       {
            VbosPartitionedStorageImpl objectImpl =  (VbosTableImpl)getVboDBObjectImpl();
            String storageClause = "";
            if (useStorage && objectImpl != null)
            {
              // The storage clause is used only when requested and when the object exists.
              // Otherwise an empty string is appended.
              storageClause = objectImpl.asmPartitionStorageClause(partitionNumber,13);
            }
            sqlText.append(" TABLESPACE \"");
            sqlText.append(tableSpace);
            sqlText.append("\"");
            sqlText.append(storageClause);
       }
       // The overflow clause needs both the flag and a non-null tablespace.
       if (hasOverflow && tableSpaceForOverFlow != null)
       {
            sqlText.append(" OVERFLOW TABLESPACE \"");
            sqlText.append(tableSpaceForOverFlow);
            sqlText.append("\"");
       }

        return sqlText.toString(); 
    }

    // ****************************************************************************************************
    private String getAlterTableMoveText (String schemaName,
                                          String objectName,
                                          String tableSpace)
    {
      return getAlterTableMoveText(schemaName,objectName,tableSpace,false);
    }

    // ****************************************************************************************************
    private String getAlterTableMoveText (String schemaName,
                                          String objectName,
                                          String tableSpace,
                                          boolean useStorage)
    {
        // ALTER TABLE s MOVE TABLESPACE t
  
        StringBuffer sqlText = new StringBuffer("ALTER TABLE \"");

        sqlText.append(schemaName);
        sqlText.append("\".\"");
        sqlText.append(objectName);
        sqlText.append("\" MOVE TABLESPACE \"");
        sqlText.append(tableSpace);
        sqlText.append("\"");
        String storageClause = "";
        // With no storage requested, or no object, the statement ends right after the quoted
        // tablespace name.
        if (useStorage)
        {
            VbosStorageImpl objectImpl =  (VbosTableImpl)getVboDBObjectImpl();
            if (objectImpl != null)
            {
              storageClause = objectImpl.asmStorageClause();
            }
        }
        sqlText.append(storageClause);
        return sqlText.toString(); 
    }

     // ****************************************************************************************************
    boolean getCloneData ()
    {
      return m_cloneData;
    }

    // ****************************************************************************************************
    private String getCloneDataText (String link)
    {
      // Returns null when there is no object. Otherwise it returns brace-delimited groups in this
      // order: old names, new names, column types, the SELECT, the INSERT prefix, and then the
      // commit interval. Example: "{ A B } { X Y } { ... } { SELECT A, B FROM "S"."T"@L ... } {
      // INSERT INTO ... ( X, Y ) VALUES } 100 ".
      VbosTableImpl objectImpl =  (VbosTableImpl)getVboDBObjectImpl();
      if (objectImpl != null)
      {
        String predicate = getPredicateWhereClause();

        StringBuffer sqlText = new StringBuffer();

        String dblinkClause = "";
        // A null link reads from the local table. A non-null link makes the name "T"@link.
        if (link != null)
        {
          dblinkClause = new StringBuffer("@").append(link).toString();
        }

          String oldNames = new StringBuffer("{ ").append(getOldColumnsText(objectImpl," ",true)).append(" } ").toString();
          String  newNames= new StringBuffer("{ ").append(getNewColumnsText(objectImpl," ",true)).append(" } ").toString();
          String  columnInfoText= new StringBuffer("{ ").append(getNewColumnsTypeList(objectImpl," ",true)).append(" } ").toString();
                  
          String  selectText = new StringBuffer("{ SELECT ")
            .append(getOldColumnsText(objectImpl,", ",true))
            .append(" FROM \"")
            .append(getPreMapSchemaName())
            .append("\".\"")
            .append(getObjectName())
            .append("\"")
            .append(dblinkClause)
            .append(predicate)
            .append(" } ")
            .toString();
     
          String  insertText = new StringBuffer("{ INSERT INTO \"")
            .append(objectImpl.getSchemaName())
            .append("\".\"")
            .append(objectImpl.getObjectName())
            .append("\" ( ")
            .append(getNewColumnsText(objectImpl,", ",true))
            .append(" ) VALUES } ")
            .toString();
            
          String  commitText= new StringBuffer(String.valueOf(getCommitInterval()))
            .append(" ")
            .toString();
          
          sqlText.append(oldNames)
                 .append(newNames)
                 .append(columnInfoText)
                 .append(selectText)
                 .append(insertText)
                 .append(commitText);
                            
        return  sqlText.toString();
      }
      else
      {
        return null;
      }

    }

    VbztColumnInfo getColumnInfo(String columnName)
    {
      return (VbztColumnInfo)m_columnInfo.get(columnName);
    }

    Enumeration getColumnOldNameEnum()
    {
        // Table analysis runs first so that the column map is filled before its keys are handed
        // out.
        doTableAnalysis();
        return m_columnInfo.keys();
    }

    // ****************************************************************************************************
    protected int getCommitInterval ()
    {
        return m_wist.getCommitInterval();
    }

    protected String getComposedPredicate()
    {
      return m_composedPredicate;
    }

    // ****************************************************************************************************
    protected Vector getDefinitionTextVector (short inquiryType)  
      throws VboInsufficientInitException   

    {
      
        try 
        {
            // When there is no object, or a SQL or lost-connection error occurs, this returns an
            // empty Vector, never null. Errors are logged as impacts instead of being thrown.
            VbosTableImpl objectImpl =  (VbosTableImpl)getVboDBObjectImpl();
            if (objectImpl != null) 
            {
              objectImpl.setUseConstraintStorage(false);
              return objectImpl.doSQLTextArray(VboDBObjectImpl.DEFINITION, inquiryType); 
            }
        }
            
        catch (VdbSQLException e2) 
        {
            m_wist.logImpact ("0009",
                              "0002",
                              new VbztComment("2011",e2.reason),
                              new VbztComment("1008"),
                              getVxxObjectType(),
                              getEntryKey());
    
            VxxtTRACE.stackTrace(e2);
        }
        catch (VdbLostConnectionException lostConnect) 
        {
            m_wist.logImpact ("0009",
                              "0002",
                              new VbztComment("2012",lostConnect.reason),
                              new VbztComment("1008"),
                              getVxxObjectType(),
                              getEntryKey());
    
            VxxtTRACE.stackTrace(lostConnect);
        }
        return new Vector();
    }

    // ****************************************************************************************************
    protected Enumeration getDependencyTablesEnum()
    {
        return m_dependencyTables.elements();
    }

    // ****************************************************************************************************
    private String getDropColInsertText (String objectName,
                                       VbosTabColumn[] colList)
    {
        // INSERT /*+ APPEND */ INTO own.tab ( "OCM$$ROWID", colList ) SELECT ROWID, colList FROM own.tab2
        
        VbosSchemaObjectImpl objectImpl =  (VbosTableImpl)getVboDBObjectImpl();
        if (objectImpl != null)
        {
            String colListText = "";
        
            // Build column list

            for (int i = 0 ; i < colList.length ; i++)
            {
                if (i > 0)
                {
                    colListText = new StringBuffer(String.valueOf(colListText)).append(", ").toString();
                }
                
                colListText = new StringBuffer(String.valueOf(colListText)).append("\"").append(colList[i].name).append("\"").toString();
            }
            
            // The source ROWID of each row is kept in "OCM$$ROWID". The revert UPDATE joins on it
            // to put the dropped column values back into the same rows.
            String sqlText = new StringBuffer("INSERT /*+ APPEND */ INTO \"").append(getSchemaName()).append("\".\"").append(objectName).append("\" ( \"OCM$$ROWID\", ").append(colListText).append(" ) ").append("SELECT ROWID, ").append(colListText).append(" FROM ").append("\"").append(objectImpl.getSchemaName()).append("\".\"").append(objectImpl.getObjectName()).append("\"").toString();
            
            return sqlText;
        }

        return null;
    }

    // ****************************************************************************************************
    private String getDropColRecoTableDef (String tableName,
                                           VbosTabColumn colList[],   
                                           String tableSpace)
    {
    
        // "CREATE TABLE  \"{0}\".\"{1}\" ( \"OCM$$ROWID\" ROWID, ... )"

        VboDBObjectImpl impl = (VbosTableImpl) getVboDBObjectImpl();
        // Returns null when there is no object or no session, because the datatype text needs a
        // session.
        if (impl == null)
        {
            return null;
        }
        VdbAutoCommitSession session = impl.getSession();
        if (session == null)
        {
            return null;
        }

        // The first column is always "OCM$$ROWID" of type ROWID, followed by each given column
        // with its datatype. For columns A NUMBER and B DATE this gives ( "OCM$$ROWID" ROWID, "A"
        // NUMBER, "B" DATE).
        String sqlText = "CREATE TABLE  \"" + getSchemaName() + "\".\"" + tableName;

        sqlText = new StringBuffer(String.valueOf(sqlText)).append("\" ( \"OCM$$ROWID\" ").append("ROWID").toString();
        for (int i = 0; i < colList.length; i++)
    	{
    	    String datatype = VbosTabColumnList.datatypeDesc(colList[i], session);
    	    sqlText = new StringBuffer(String.valueOf(sqlText)).append(", \"").append(colList[i].name).append("\" ").append(datatype).toString();
    	}

        sqlText = new StringBuffer(String.valueOf(sqlText)).append(")").toString();

    	return sqlText;
    }

    // ****************************************************************************************************
    private String getDropColRevertUpdateText (String objectName,
                                             String ownerName,
                                             String tableName,
                                             VbosTabColumn[] colList)
    {
        // UPDATE "{1}"."{2}" T SET ( colList ) = ( SELECT colList FROM "schema"."{0}" R WHERE T.ROWID = R."OCM$$ROWID" )
        
        String colListText = "";
    
        // Build column list

        for (int i = 0 ; i < colList.length ; i++)
        {
            if (i > 0)
            {
                colListText = new StringBuffer(String.valueOf(colListText)).append(", ").toString();
            }
            
            colListText = new StringBuffer(String.valueOf(colListText)).append("\"").append(colList[i].name).append("\"").toString();
        }

        // This matches each target row T to its saved copy R by ROWID and then restores the listed
        // columns. Rows with no saved copy get NULLs from the scalar subquery.
        String sqlText = new StringBuffer("UPDATE \"").append(ownerName).append("\".\"").append(tableName).append("\" T SET ( ").toString();

        sqlText = new StringBuffer(String.valueOf(sqlText)).append(colListText).append(" ) = ").append("( SELECT ").append(colListText).append(" FROM \"").append(getSchemaName()).append("\".\"").append(objectName).append("\" R ").append("WHERE T.ROWID = R.\"OCM$$ROWID\" )").toString();
        
        return sqlText;
    }

    // ****************************************************************************************************
    private String getDropText (String schemaName,
                                String objectName)
    {
        // DROP TABLE s.t
        StringBuffer sqlText = new StringBuffer("DROP TABLE \"");

        sqlText.append(schemaName);
        sqlText.append("\".\"");
        sqlText.append(objectName);
        sqlText.append("\"");
        return sqlText.toString();
    }

    protected String getDropText(boolean realNames)
    {
      String schema = getSchemaName();
      String table = getObjectName();
      VbosSchemaObjectImpl objectImpl =  (VbosSchemaObjectImpl)getVboDBObjectImpl();
      // With realNames false, the names come from the object's own schema and name instead of this
      // item's names, when an object is present.
      if (!realNames && objectImpl != null)
      {
        schema = objectImpl.getSchemaName();
        table = objectImpl.getObjectName();
      }

      return getDropText(schema,table);
    }

    /**
     * Generate a SQL drop statement with the CASCADE CONSTRAINTS clause appended.
     * @return SQL text
     */
    private String getDropTextWithCascadeConstraints(boolean realNames)
    {
        return getDropText(realNames) + " CASCADE CONSTRAINTS";
    }

    boolean getDroppingPK ()
    {
        doTableAnalysis();
        return m_droppingPK;
    }
    
    // ****************************************************************************************************
    private String getIndexColListString  (String colList[])
    {
    
        // An empty column list gives null, not "(  )".
        if (colList.length == 0)
        {
          return null;
        }
    
        // Each column is tagged with its 1-based position. For {"A","B"} this gives "( 'A-1',
        // 'B-2' )".
        StringBuffer listText = new StringBuffer("( ");
        for (int i = 0; i < colList.length; i++)
    	{
        	if (i == 0)
    	    {
        	    listText.append("'");
    	    }
    	    else
    	    {
        	    listText.append(", '");
            }
            listText.append(colList[i]);
    	    listText.append('-');
    	    listText.append(Integer.toString(i + 1));
    	    listText.append("'");
    	}
        listText.append(" )");
    
        return listText.toString();
    }

    // ****************************************************************************************************
    private String getInsertSelectCloneDataText (String link)
    {
        // INSERT /*+ append */ INTO schema.table ( colList ) SELECT colList FROM schema.table@link predicate
        
        VbosTableImpl objectImpl =  (VbosTableImpl)getVboDBObjectImpl();
        if (objectImpl != null)
        {
            String sqlText;
            String predicate = getPredicateWhereClause();
 			String dblinkClause = "";
            if (link != null)
            {
            	dblinkClause = new StringBuffer("@").append(link).toString();
            }
            
            // Target columns use the new names while the SELECT reads the old names, so the list
            // positions line up the renames.
            String colListText = getNewColumnsText(objectImpl, ", ", true);
              
            sqlText = new StringBuffer("INSERT /*+ APPEND */ INTO \"").append(objectImpl.getSchemaName()).append("\".\"").append(objectImpl.getObjectName()).append("\" ( ").append(colListText).append(" ) ").append("SELECT ").append(getOldColumnsText(objectImpl, ", ", true)).append(" FROM ").append("\"").append(getPreMapSchemaName()).append("\".\"").append(getObjectName()).append("\"").append(dblinkClause).append(predicate).toString();
            return sqlText;
        }
            return null;
    }

    private String getInsertText ()
    {
        // INSERT /*+ append */ INTO schema.table ( colList ) SELECT colList FROM reco;
             
        VbosTableImpl objectImpl =  (VbosTableImpl)getVboDBObjectImpl();
        if (objectImpl != null)
        {
            String sqlText;
            String colListText = getNewColumnsText(objectImpl, ", ", false);

            // Rows are refilled from the recovery table named after this item's object, reading
            // the old column names.
            sqlText = new StringBuffer("INSERT /*+ APPEND */ INTO \"").append(objectImpl.getSchemaName()).append("\".\"").append(objectImpl.getObjectName()).append("\" ( ").append(colListText).append(" ) ").append("SELECT ").append(getOldColumnsText(objectImpl, ", ", false, true)).append(" FROM ").append("\"").append(getSchemaName()).append("\".\"").append(VbztWorkItem.getRecoveryName(getObjectName())).append("\"").toString();
            
            return sqlText;
        }

        return null;
    }

    // ****************************************************************************************************
    private String getInsertTextUL ()
    {
       VbosSchemaObjectImpl objectImpl =  (VbosTableImpl)getVboDBObjectImpl();
       if (objectImpl != null)
       {
           return getInsertTextUL(objectImpl.getObjectName(),
                                  VbztWorkItem.getRecoveryName(getObjectName()));
       }

       return null;
    }

    // ****************************************************************************************************
    private String getInsertTextUL (String tableName,
                                    String reconstructName)
    {
        // INSERT /*+ append */ INTO schema.reconstruct ( colList ) SELECT colList FROM schema.table;
        
        VbosTableImpl objectImpl =  (VbosTableImpl)getVboDBObjectImpl();
        if (objectImpl != null)
        {

            String colListText = getOldColumnsText(objectImpl, ", ", false);

            String sqlText = new StringBuffer("INSERT /*+ APPEND */ INTO \"").append(getSchemaName()).append("\".\"").append(reconstructName).append("\" ( ").append(colListText).append(" ) ").append("SELECT ").append(colListText).append(" FROM ").append("\"").append(objectImpl.getSchemaName()).append("\".\"").append(tableName).append("\"").toString();
            
            return sqlText;
        }

        return null;
    }

    // ****************************************************************************************************
    private String getInterimName (String objectName)
    {
        // The interim name is derived from the object name with the "$OEM" suffix.
        String interim = VbztWorkItem.getGeneratedName(objectName,"$OEM");
        return interim;
    }

    // ****************************************************************************************************
    private static String getLockTableSQL (String tableName)
    {
      // The table name goes in unquoted, so the caller supplies any quoting.
      return new StringBuffer("LOCK TABLE ").append(tableName).append(" IN EXCLUSIVE MODE").toString();
    }

    // ****************************************************************************************************
    private String getLongInsertText ()
    {
        // { SELECT colList FROM own.tab; } { INSERT INTO own.tab (colList) VALUES }  0
        VbosTableImpl objectImpl =  (VbosTableImpl)getVboDBObjectImpl();
        if (objectImpl != null)
        {

      	  String oldNames = new StringBuffer("{ ").append(getOldColumnsText(objectImpl," ",false)).append(" } ").toString();
          String newNames = new StringBuffer("{ ").append(getNewColumnsText(objectImpl," ",false)).append(" } ").toString();
          String columnInfoText= new StringBuffer("{ ").append(getNewColumnsTypeList(objectImpl," ",false)).append(" } ").toString();
          String selectText = new StringBuffer("{ SELECT ").append(getOldColumnsText(objectImpl,", ",false,true)).append(" FROM \"").append(getSchemaName()).append("\".\"").append(VbztWorkItem.getRecoveryName(getObjectName())).append("\" } ").toString();
          String insertText = new StringBuffer("{ INSERT INTO \"").append(objectImpl.getSchemaName()).append("\".\"").append(objectImpl.getObjectName()).append("\" ( ").append(getNewColumnsText(objectImpl,", ",false)).append(" ) VALUES } ").toString();
          String commitText = new StringBuffer(String.valueOf(getCommitInterval())).append(" ").toString();
          
          StringBuffer sqlText = new StringBuffer();
          sqlText.append(oldNames)
                 .append(newNames)
                 .append(columnInfoText)
                 .append(selectText)
                 .append(insertText)
                 .append(commitText);
            return sqlText.toString();
        }
        return null;
    }

     // ****************************************************************************************************
    private String getLongInsertTextUL ()
    {
       VbosSchemaObjectImpl objectImpl =(VbosTableImpl) getVboDBObjectImpl();
       if (objectImpl != null)
       {
           return getLongInsertTextUL(objectImpl.getObjectName(),
                                      VbztWorkItem.getRecoveryName(getObjectName()));
       }

       return null;
    }

    // ****************************************************************************************************
    private String getLongInsertTextUL (String tableName,
                                        String reconstructName)
    {
        // { SELECT colList FROM own.tab; } { INSERT INTO own.reco (colList) VALUES }  0
       
        VbosTableImpl objectImpl =  (VbosTableImpl)getVboDBObjectImpl();
        if (objectImpl != null)
        {
      	  // The old names appear twice, as both the source and target lists, because the copy
      	  // keeps the column names unchanged.
      	  String oldNames = new StringBuffer("{ ").append(getOldColumnsText(objectImpl," ",false)).append(" } ").toString();
          String columnInfoText= new StringBuffer("{ ").append(getNewColumnsTypeList(objectImpl," ",false)).append(" } ").toString();
          String selectText = new StringBuffer("{ SELECT ").append(getOldColumnsText(objectImpl,", ",false)).append(" FROM \"").append(objectImpl.getSchemaName()).append("\".\"").append(tableName).append("\" } ").toString();
          String insertText = new StringBuffer("{ INSERT INTO \"").append(getSchemaName()).append("\".\"").append(reconstructName).append("\" ( ").append(getOldColumnsText(objectImpl,", ",false)).append(" ) VALUES } ").toString();
          String commitText = new StringBuffer(String.valueOf(getCommitInterval())).append(" ").toString();
          StringBuffer sqlText = new StringBuffer();
          sqlText.append(oldNames)
                 .append(oldNames)
                 .append(columnInfoText)
                 .append(selectText)
                 .append(insertText)
                 .append(commitText);
            return sqlText.toString();
        }
        
        return null;
    }

     // ****************************************************************************************************
    private String getLongRevertInsertTextUL ()
    {
       VbosSchemaObjectImpl objectImpl =  (VbosTableImpl)getVboDBObjectImpl();
       if (objectImpl != null)
       {
           // The same builder is called with its arguments swapped, so rows flow from the recovery
           // table back into the table.
           return getLongInsertTextUL(VbztWorkItem.getRecoveryName(getObjectName()),
                                      objectImpl.getObjectName());
       }

       return null;
    }

    /**
     * An unknown column, or one with no new name, keeps its old name.
     */
    public String getNewColumnName(String oldName)
    {
        VbztColumnInfo cinfo = null;
        String newName = null;
        cinfo = (VbztColumnInfo)m_columnInfo.get(oldName);
        if (cinfo != null)
        {
            newName = cinfo.m_newName;
        }
        if (newName == null)
        {
           newName = oldName;
        }
        return newName;
    }

	private String getNewColumnsText(VbosTableImpl tbImpl, String sep, boolean usecreate)
	{
		try
		{
			StringBuffer retval = new StringBuffer();
			VbosTabColumnList ctc = tbImpl.getCurrentColumns();
			boolean isFirst = true;
			// Names are quoted to keep their case and special characters; the result is an empty
			// string when no column qualifies, and null after any failure.
			for (Enumeration e = ctc.elements(); e.hasMoreElements();)
			{
				VbosTabColumn newTC = (VbosTabColumn) e.nextElement();
				if (includeColumn(usecreate, newTC))
				{
					if (!isFirst)
					{
						retval.append(sep);
					}
					else
					{
						isFirst = false;
					}
					retval.append("\"" + newTC.name + "\"");
				}
			}
			return new String(retval);
		}
		catch (Exception e)
		{
			VxxtTRACE.stackTrace(e);
			return null;
		}
	}

	private String getNewColumnsTypeList(VbosTableImpl tbImpl, String sep, boolean usecreate)
	{
		try
		{
			StringBuffer retval = new StringBuffer();
			VbosTabColumnList ctc = tbImpl.getCurrentColumns();
			boolean isFirst = true;
			for (Enumeration e = ctc.elements(); e.hasMoreElements();)
			{
				VbosTabColumn newTC = (VbosTabColumn) e.nextElement();
				if (includeColumn(usecreate, newTC))
				{
					if (!isFirst)
					{
						retval.append(sep);
					}
					else
					{
						isFirst = false;
					}
					retval.append("\"");
					retval.append(VbosTabColumnList.datatypeDesc(newTC, m_wist.getSession()));
					retval.append("\"");
				}
			}
			return new String(retval);
		}
		catch (Exception e)
		{
			VxxtTRACE.stackTrace(e);
			return null;
		}
	}

	public VboDBObjectImpl getNewDBObjectImpl()
	{
		return new VbosTableImpl();
	}

	private String getOldColumnsText(VbosTableImpl impl, String sep, boolean usecreate)
	{
		return getOldColumnsText(impl, sep, usecreate, false);
	}

	private String getOldColumnsText(VbosTableImpl impl, String sep, boolean usecreate, boolean toLobTranslate)
	{
		try
		{
			StringBuffer retval = new StringBuffer();

			VbosTabColumnList original = impl.getOriginalColumns();

			VbosTabColumnList ctc = impl.getCurrentColumns();
			// The version check is computed once per call and is used only by the NLS translation
			// branch below.
			boolean version9 = ((VboDBObjectImpl) impl).compareDBVersionTo("9.0") >= 0;
			boolean isFirst = true;
			// The select list follows the current column order, so it pairs position by position
			// with the insert list built from the same columns.
			for (Enumeration e = ctc.elements(); e.hasMoreElements();)
			{
				VbosTabColumn newTC = (VbosTabColumn) e.nextElement();
				if (includeColumn(usecreate, newTC))
				{
					if (!isFirst)
					{
						retval.append(sep);
					}
					else
					{
						isFirst = false;
					}
					String colName = null;
					if (usecreate)
					{
						// All these are already new columns
						colName = "\"" + newTC.name + "\"";
					}
					else
					{
						if (toLobTranslate)
						{
							// When translating, only the column named in m_longToLobColName is
							// wrapped in TO_LOB on its original name; every other kept column goes
							// through doNLSTranslate, which is told whether the database is at
							// least 9.0.
							if (m_longToLobColName != null
									&& m_longToLobColName.equals(original.columnWithOrdinal(newTC.ordinal).name))
							{
								colName = "TO_LOB(\"" + original.columnWithOrdinal(newTC.ordinal).name + "\")";
							}
							else
							{
								colName = doNLSTranslate(original.columnWithOrdinal(newTC.ordinal), newTC, version9);
							}
						}
						else
						{
							// The old name is found by the new column's ordinal, so the ordinals
							// of the current and original column lists must line up for kept
							// columns.
							colName = "\"" + original.columnWithOrdinal(newTC.ordinal).name + "\"";
						}
					}
					retval.append(colName);
				}
			}
			return new String(retval);
		}
		catch (Exception e)
		{
			VxxtTRACE.stackTrace(e);
			return null;
		}
	}

	String getOldPKName()
	{
		// Each of these accessors runs table analysis first, so the cached flags and names are
		// filled in before they are read.
		doTableAnalysis();
		return m_oldPKName;
	}

	private String getOriginalOverflowTablespaceName()
	{
		String retval = null;
		if (tablespaceDropCreatesExist())
		{

			Vector v = getTablespaceDropCreates();

			for (int i = 0; i < v.size(); ++i)
			{
				TablespaceDropCreate tdc = (TablespaceDropCreate) v.elementAt(i);
				// Type 3 entries carry the overflow segment tablespace; the first match wins.
				if (tdc.getObjectType() == 3)
				{
					retval = tdc.getTablespaceName();
					break;
				}
			}
		}
		return retval;
	}

	private String getOriginalTableTablespaceName()
	{
		String retval = null;
		if (tablespaceDropCreatesExist())
		{

			Vector v = getTablespaceDropCreates();

			for (int i = 0; i < v.size(); ++i)
			{
				TablespaceDropCreate tdc = (TablespaceDropCreate) v.elementAt(i);
				// Type 2 entries carry the table tablespace; the first match wins.
				if (tdc.getObjectType() == 2)
				{
					retval = tdc.getTablespaceName();
					break;
				}
			}
		}
		return retval;
	}

	private String getOverflowClause(String tablespaceName)
	{
		return new StringBuffer(" OVERFLOW TABLESPACE \"").append(tablespaceName).append("\"").toString();
	}

	private VbosTabConstraint getPKConstraint(VbosTableImpl tbImpl)
	{
		VbosTabConstraint retval = null;

		Vector ctc = tbImpl.getCurrentConstraints();
		for (Enumeration e = ctc.elements(); e.hasMoreElements();)
		{
			VbosTabConstraint curc = (VbosTabConstraint) e.nextElement();
			// Only the first PRIMARY constraint is returned, or null when the table has none.
			if ((curc.type).equals("PRIMARY"))
			{
				retval = curc;
				break;
			}
		}
		return retval;
	}

	boolean getPKDeferrable()
	{
		doTableAnalysis();
		return m_pkDeferrable;
	}

	boolean getPKDeferred()
	{
		doTableAnalysis();
		return m_pkDeferred;
	}

	boolean getPKDisabled()
	{
		doTableAnalysis();
		return m_pkDisabled;
	}

	boolean getPKExisted()
	{
		doTableAnalysis();
		return m_pkExisted;
	}

	private VbosOneTablePartitionImpl getPartitionImpl(String partitionName, String oid) throws VboInsufficientInitException
	{

		if (partitionName == null) return null;

		String lookup = null;

		// A table with an oid is looked up by its pre-map schema name; otherwise the entry key is
		// used, for example "S.T" plus partition "P1" gives "S.T.P1".
		if (oid != null)
		{
			lookup = new StringBuffer(String.valueOf(getPreMapSchemaName())).append(".").append(getObjectName())
					.append(".").append(partitionName).toString();
		}
		else
		{
			lookup = new StringBuffer(String.valueOf(getEntryKey())).append(".").append(partitionName).toString();
		}
		try
		{
			VbosOneTablePartitionImpl partImpl = new VbosOneTablePartitionImpl();
			// The partition is loaded as it exists, then renamed through the schema map, and only
			// then patched, so diffs apply to the mapped names.
			partImpl.initExisting(m_wist.getLocale(), m_wist.getSession(), lookup, -1);
			partImpl.mapSchemaNames(m_wist.getSchemaMap());
			// Now patch partition with any diffs stored
			//

			VbzuDiffSubobjectId id = new VbzuDiffSubobjectId(partitionName);
			VbzuDiffEntryEnum dee = VbzuDiffCollection.getScalarSubObjectAttributeEnum(getRightDiffs(),
					VbzuDiffSubobject.PARTITION, id);
			if (dee != null)
			{
				for (VbzuDiffEntry de; (de = dee.nextEntry()) != null;)
				{
					try
					{
						// A diff the partition cannot take is skipped so that the others still
						// apply.
						partImpl.applyDiff(de);
					}
					catch (VboDiffNotAppliedException e1)
					{
						// ignore
					}
				}
			}
			return partImpl;
		}
		catch (VboInitFailureException e)
		{
			// A partition that cannot be found yields null instead of an exception.
			VxxtTRACE.out("getPartitionImpl(): Cannot find table partition " + lookup);
		}
		return null;
	}

	private String getPredicateWhereClause()
	{

		String predicateClause = "";

		if (m_wist.getDataMoverMode())
		{
			predicateClause = getComposedPredicate();
			// A predicate is added only in data mover mode and only when it is non-empty;
			// otherwise the clause is the empty string.
			if (predicateClause != null && !predicateClause.equals(""))
			{
				predicateClause = "\n WHERE " + predicateClause;
			}
		}

		return predicateClause;

	}

	String getPrimaryKeyName()
	{
		doTableAnalysis();
		return m_primaryKeyName;
	}

	public Vector getReferences()
	{
		return m_references;
	}

	private String getReferencingInterimName(String constraintname)
	{
		return VbztWorkItem.getGeneratedName(constraintname, "$ROEM");
	}

	public boolean getRepairRows()
	{
		return m_repairRows;
	}

	public boolean getRepairRowsCK()
	{
		return m_repairRowsCK;
	}

	public String getRepairRowsPartitionName()
	{
		return m_repairRowsPartitionName;
	}

	private String getRevertInsertTextUL()
	{
		String retval = null;
		VbosTableImpl tbImpl = (VbosTableImpl) getVboDBObjectImpl();
		if (tbImpl != null)
		{
			retval = getInsertTextUL(VbztWorkItem.getRecoveryName(getObjectName()), tbImpl.getObjectName());
		}
		return retval;
	}

	protected String getSQLText(short mode) throws VboInsufficientInitException
	{
		try
		{
			VbosTableImpl tbImpl = (VbosTableImpl) getVboDBObjectImpl();
			if (tbImpl != null)
			{
				// Constraint storage is turned off before generating SQL; on a SQL or connection
				// error the impact is logged and an empty string is returned.
				tbImpl.setUseConstraintStorage(false);
				return tbImpl.doSQLText(VboDBObjectImpl.SHOW_SQL, mode);
			}
		}
		catch (VdbSQLException e)
		{
			m_wist.logImpact("0009", "0002", new VbztComment(
					"2011", e.reason), new VbztComment("1008"), getVxxObjectType(),
					getEntryKey());
			VxxtTRACE.stackTrace(e);
		}
		catch (VdbLostConnectionException e2)
		{
			m_wist.logImpact("0009", "0002", new VbztComment(
					"2012", e2.reason), new VbztComment("1008"),
					getVxxObjectType(), getEntryKey());
			VxxtTRACE.stackTrace(e2);
		}
		return "";
	}

	private String getScratchTablespace() throws VboInsufficientInitException, VdbSQLException,
			VdbLostConnectionException
	{
		// The scratch tablespace is resolved once and cached; with no user value it falls back to
		// the table's own tablespace, and can stay null when no object is loaded.
		if (m_scratchTS == null)
		{
			m_scratchTS = m_wist.getTempTablespace();
			if (m_scratchTS == null || m_scratchTS.equals(""))
			{
				// If user has not supplied a temporary tablespace
				// use the existing table tablespace
				//
				VbosTableImpl ti = (VbosTableImpl) getVboDBObjectImpl();

				if (ti != null)
				{
					m_scratchTS = ti.getTablespace();
				}

			}
		}
		return m_scratchTS;
	}

	private String getSetLoggingText(String name, boolean logging)
	{
		VbosTableImpl ti = (VbosTableImpl) getVboDBObjectImpl();
		// This dereferences the object without a null check, so it must only be called once the
		// object is loaded.
		String retval = new StringBuffer("ALTER TABLE \"").append(ti.getSchemaName()).append("\".\"").append(name)
				.append("\" ").append(logging == true ? "LOGGING" : "NOLOGGING").toString();
		return retval;
	}

	protected String getSqlText(Vector v, int num)
	{
		String sqlText = (String) v.elementAt(num);
		return sqlText;
	}

	private Vector getSqlVector(short mode) throws VboInsufficientInitException
	{
		try
		{
			VbosTableImpl tbImpl = (VbosTableImpl) getVboDBObjectImpl();
			if (tbImpl != null)
			{
				// Same setup as getSQLText, but this returns null after an error instead of an
				// empty string.
				tbImpl.setUseConstraintStorage(false);
				return tbImpl.doSQLTextArray(VboDBObjectImpl.SHOW_SQL, mode);
			}
		}
		catch (VdbSQLException e)
		{
			m_wist.logImpact("0009", "0002", new VbztComment(
					"2011", e.reason), new VbztComment("1008"), getVxxObjectType(),
					getEntryKey());
			VxxtTRACE.stackTrace(e);
		}
		catch (VdbLostConnectionException e2)
		{
			m_wist.logImpact("0009", "0002", new VbztComment(
					"2012", e2.reason), new VbztComment("1008"),
					getVxxObjectType(), getEntryKey());
			VxxtTRACE.stackTrace(e2);
		}
		return null;

	}

	private Vector getTablespaceDropCreates()
	{
		// Created lazily so callers never see a null list.
		if (m_TSDropCreates == null)
		{
			m_TSDropCreates = new Vector();
		}
		return m_TSDropCreates;
	}

	private String getTruncateText()
	{
		String retval = null;
		VbosTableImpl ti = (VbosTableImpl) getVboDBObjectImpl();
		if (ti != null)
		{
			retval = new StringBuffer("TRUNCATE TABLE \"").append(ti.getSchemaName()).append("\".\"")
					.append(ti.getObjectName()).append("\" DROP STORAGE").toString();
		}
		return retval;
	}

	private String getTruncateTextUL()
	{
		return new StringBuffer("TRUNCATE TABLE \"").append(getSchemaName()).append("\".\"")
				.append(VbztWorkItem.getRecoveryName(getObjectName())).append("\" DROP STORAGE").toString();
	}

	protected String getUserPredicate()
	{
		// Null is turned into an empty string so callers can concatenate without a check.
		if (m_userPredicate == null)
			m_userPredicate = "";
		return m_userPredicate;
	}

	protected VbzuRuleHash getValidityHash()
	{
		return m_validityHash;
	}

	public int getVxxObjectType()
	{
		return 13;
	}

	VbztWorkItemStats getWorkItemStats()
	{
		return m_wist.tableStats;
	}

	public void handleAllCKs(VbztTranslator translator)
	{
		VbosTableImpl tbImpl = (VbosTableImpl) getVboDBObjectImpl();
		if (tbImpl == null) return;
		Vector ctl = tbImpl.getCurrentConstraints();
		getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);

		for (Enumeration e = ctl.elements(); e.hasMoreElements();)
		{
			VbosTabConstraint con = (VbosTabConstraint) e.nextElement();
			if ((con.type).equals("CHECK"))
			{
				// Every check constraint marks the rows for repair.
				setRepairRowsCK();
				dropCreateFKMsg(con.name, "FK_REF_OBJECT", true, translator);
				// The lookup uses this table's own schema and name, so it looks for the same table
				// on the opposite side of the comparison.
				VbztTableWorkItem twi = (VbztTableWorkItem) m_wist.findWorkItem(!translator.isBaseline(),
						"oracle.sysman.vbz.vbzt.VbztTableWorkItem", tbImpl.getSchemaName(), tbImpl.getObjectName(),
						this.getVxxObjectType(), this.getEntryKey());
				if (twi != null)
				{
					VbztForeignConstraint fc = m_wist.findOrCreateForeignConstraint(this);
					fc.addToDependencyTree(twi);
					twi.m_references.addElement(this.getSchemaName());
				}
			}

		}
	}

	public void handleAllFKs(VbztTranslator translator)
	{
		VbosTableImpl tbImpl = (VbosTableImpl) getVboDBObjectImpl();
		if (tbImpl == null) return;
		Vector ctl = tbImpl.getCurrentConstraints();
		String ref_schema_name = getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);

		for (Enumeration e = ctl.elements(); e.hasMoreElements();)
		{
			VbosTabConstraint con = (VbosTabConstraint) e.nextElement();
			if ((con.type).equals("FOREIGN"))
			{
				dropCreateFKMsg(con.name, "FK_REF_OBJECT", true, translator);
				VbztTableWorkItem twi = (VbztTableWorkItem) translator.findWorkItem(!translator.isBaseline(),
						"oracle.sysman.vbz.vbzt.VbztTableWorkItem", con.refdSchema, con.refdTable,
						this.getVxxObjectType(), this.getEntryKey());
				String cur_ref_sch = con.refdSchema;
				if (twi != null) cur_ref_sch = twi.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
				// A dependency is recorded only when the referenced table is in the same schema or
				// this item is in state 2, and the schema name changes across the mapping.
				if (twi != null && (this.getSchemaName().equals(con.refdSchema) || this.getState() == 2)
						&& !ref_schema_name.equals(cur_ref_sch))
				{
					VbztForeignConstraint fc = m_wist.findOrCreateForeignConstraint(this);
					fc.addToDependencyTree(twi);
					// The referenced item keeps the new schema name of each referencing table in
					// its references list.
					twi.m_references.addElement(ref_schema_name);
				}
			}
		}
	}

	static boolean hasCreateTimeAttrs(VbzuDiffEntryEnum dee)
	{
		// These scans use up the enumeration, so it cannot be reused afterwards.
		for (VbzuDiffEntry de; (de = dee.nextEntry()) != null;)
		{
			if (isCreateTimeAttr(de.getAttributeType())) { return true; }
		}
		return false;
	}

	static boolean hasForceRebuildAttr(VbzuDiffEntryEnum dee)
	{
		for (VbzuDiffEntry de; (de = dee.nextEntry()) != null;)
		{
			if (((VbzuComparableObject) de.getAttributeType()).equals(VbzuDiffAttribute.FORCE_REBUILD)) { return true; }
		}
		return false;
	}

	boolean hasLOBColumns()
	{
		doTableAnalysis();
		return m_LOBColumns;
	}

	boolean hasUniqueConstraint()
	{
		doTableAnalysis();
		return m_hasUniqueConstraint;
	}

	private boolean includeColumn(boolean usecreate, VbosTabColumn newTC)
	{
		int x = 0;
		boolean retval = false;
		if (usecreate)
		{
			// In create mode a column is kept only when its name is absent from
			// m_sourceColumnsNotDropped, so that map must be filled before any usecreate call or
			// this line throws; that exception is caught by the callers and turned into a null
			// result.
			retval = (m_sourceColumnsNotDropped.get(newTC.name) == null);
		}
		else
		{
			// In copy mode columns added by the diff are skipped, because they have no counterpart
			// in the original table to select from.
			retval = !newTC.isNew;
		}
		return retval;
	}

	protected void indexBeingDroppedMsg(String intro, String entryType, final boolean isLocal,
			final VbztTranslator translator)
	{
		indexBeingDroppedMsg(intro, entryType, isLocal, translator, null);
	}


  //*********************************************************************************
  protected void indexBeingDroppedMsg(
    String                 constraintName,
    String                 constraintType,
    boolean                checkForExistingConstraint,
    VbztTranslator         trans,
    VbztIndexWorkItem      constraintIndex)
  {

  // The type strings are compared by reference, so only the interned literals "ON_OBJECT" and
  // "UNIQUE" take the drop-and-recreate path; any other type just logs an impact and returns.
  if (constraintType != "ON_OBJECT" &&
        constraintType != "UNIQUE") {
      trans.logImpact("0009","0002", new VbztComment("2026",constraintName),
                      new VbztComment("1017"), getVxxObjectType(), getEntryKey());
      return;
    }

    // The constraint is dropped because its underlying index is dropped/recreated.

  // Find/create the dependency node for the unique constraint of this table.
  VbztDepTreeNode ukdt = trans.findOrCreateUniqueConstraint(this);

  // If the index carries a delete directive, so does the dependency node.
  if(constraintIndex.getDeleteDirective()) {
      ukdt.setDeleteDirective();
}

    // Now add on the table-level diffs to support dropping and recreating the constraint,
    // as long as they don't exist already.

    VbzuDiffCollection rightDiffs      = getRightDiffs();
    VbzuDiffCollection ukPreludeDiffs  = getUKPreludeDiffs();
    VbzuDiffSubobjectId    consId      = new VbzuDiffSubobjectId(constraintName);

    // Looks for an existence diff already put into the unique-constraint prelude for this
    // constraint, so a second dropped index under the same constraint adds no second drop.
    Object consDiffAttr =
      VbzuDiffCollection.getScalarSubObjectAttribute(ukPreludeDiffs,
                                        VbzuDiffSubobject.CONSTRAINT, consId,
                                        VbzuDiffAttribute.EXISTENCE, 2);
    // Check to see whether we've already added a non-existence diff to the
    // unique-constraint prelude.
    if (consDiffAttr != null) {
      return;  // nothing to do.
}

     // The FALSE existence value is what makes the prelude drop the constraint before the index
     // work runs.
     VbzuDiffEntry consDE = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                          VbzuDiffSubobject.CONSTRAINT , consId,
                          VbzuBoolDiffValue.FALSE);

      if (consDE != null) {

        // Flag passed on to the referencing foreign keys to force the
        // drop/create of the constraint.
        boolean forceFlag = false;

    // A delete directive on the index forces the foreign keys that reference this constraint to be
    // dropped and recreated too.
    if (constraintIndex.getDeleteDirective())
    {
          forceFlag = true;
    }
        // Add a non-existence diff entry to the unique constraint prelude, so
        // the constraint is dropped first.
        insertUKPreludeDiffs(consDE);

        // Only comment on the dropped constraint if the table has it.
        if (checkForExistingConstraint
            && ((VbosTableImpl) getVboDBObjectImpl()).getConstraint(constraintName) != null)
        {
          addUKPreludeComment(new VbztComment("3107",constraintName));
        }

    // Remember the deletion of the primary key of a new IOT.
    if (isNewTableIOT() && constraintName.equals(m_primaryKeyName))
    {
          m_PKDeleteDiff = consDE;
    }

    // m_constraintIndexes must already be created, or this put throws.
    if (constraintIndex != null) {
          m_constraintIndexes.put(constraintName,constraintIndex);
    }

    // Now, we check to see if the right side has diffs for the same
    // constraint. If so, they are moved to the unique-constraint
    // wrapup diff collection.
    if (VbzuDiffCollection.getScalarSubObjectAttribute(rightDiffs,
                                VbzuDiffSubobject.CONSTRAINT, consId,
                                VbzuDiffAttribute.ANY, 2) != null) {

      VbzuBoolDiffValue eSlot = (VbzuBoolDiffValue)
              rightDiffs.getScalarSubObjectAttribute(
                        VbzuDiffSubobject.CONSTRAINT,
                        consId,
                        VbzuDiffAttribute.EXISTENCE, 2);

      // If the right side has an existence diff for the constraint that
      // doesn't recreate it, put down a comment.
      if (eSlot != null)
      {
        // Any right-side existence diff sets forceFlag, but the comment only appears when that
        // diff does not recreate the constraint and the table is known to have it.
        if (checkForExistingConstraint && !eSlot.equals(VbzuBoolDiffValue.TRUE))
        {
            addUKPreludeComment(new VbztComment("3102"));
        }
        forceFlag = true;
      }
      VbzuDiffEntryEnum pNodes;
      VbzuDiffEntry      pNode;

      // The diffs of the primary key of a new IOT stay where they are.
      if (! (isNewTableIOT() && constraintName.equals(m_primaryKeyName)))
      {
        pNodes = VbzuDiffCollection.getSubObjectEnumeration(rightDiffs,
                                                    VbzuDiffSubobject.CONSTRAINT,
                                                    new VbzuDiffSubobjectId(constraintName));
        if (pNodes != null)
        {
          // Retrieve all diff nodes that touch upon this constraint ID
          // and move them into the wrapup list.
          for (pNode = pNodes.nextEntry() ;
               pNode != null ;
               pNode = pNodes.nextEntry())
          {
            // The current element is removed through the enumeration after being copied, so each
            // diff lives in only one collection. The cast assumes the enumeration is a
            // VbzuBtreeEnum.
            insertUKWrapupDiffs(pNode);
            ((VbzuBtreeEnum) pNodes).removeCurrentElement();
          }
        }
      }
    }


    // Reached only when a new drop diff was added, never on the early returns above.
    sendFkDropCreateToReferences(constraintName, forceFlag);

    // If the constraintType is UNIQUE, no further unique constraint
    // comments are wanted.
    //
    if (constraintType == "UNIQUE") {
      m_ukCommentsWanted = false;
}

  }
}


  //*********************************************************************************
  void init(int kind)
  {
    super.init(kind);

    // The data mover fields stay null unless data mover mode is on at init.
    if (m_wist.getDataMoverMode())
    {
      initDataMover();
    }
  }


  //*********************************************************************************
  private void initDataMover()
  {
    m_dependencyTables = new Vector();
    // The predicates start empty rather than null in data mover mode.
    m_userPredicate = "";
    m_composedPredicate = "";
  }


  //*********************************************************************************
  public boolean isColumnDropped(String columnName)
  {
    boolean resultFlag = false;
    VbztColumnInfo colInfo = (VbztColumnInfo) m_columnInfo.get(columnName);

    if (colInfo != null)
    {
      resultFlag = colInfo.m_droppingColumn;
    }
    return(resultFlag);
  }


  //*********************************************************************************
  // Returns true for the attributes that count as create time attributes.
  static boolean isCreateTimeAttr(VbzuDiffAttribute attr)
  {
    if (attr.equals                  (VbzuDiffAttribute.TABLESPACE)
        || attr.equals               (VbzuDiffAttribute.MINEXTENT)
        || attr.equals               (VbzuDiffAttribute.INIEXTENT)
        || attr.equals               (VbzuDiffAttribute.INITRANS)
        || attr.equals               (VbzuDiffAttribute.FREELISTS)
        || attr.equals               (VbzuDiffAttribute.FREELIST_GROUPS)
        || attr.equals               (VbzuDiffAttribute.ENABLE_IN_ROW)
        || attr.equals               (VbzuDiffAttribute.CHUNK)
        || attr.equals               (VbzuDiffAttribute.FORCE_REBUILD))
    {
        return true;
    }
    else
    {
        return false;
    }
  }


  //*********************************************************************************
  /**
   * Checks a column diff entry to see whether it still applies to the
   * current state of this table.
   *
   * @return true if the diffentry has some applicable purpose.
   */
  private boolean isDiffEntryApplicable(VbzuDiffEntry diffEntry)
  {
    boolean resultFlag = true;

    VbosTableImpl  myTableImp = (VbosTableImpl) this.getVboDBObjectImpl();
    // Without a table implementation every diff entry applies.
    if(myTableImp==null)  {
            return true;
    }
    switch (diffEntry.getAttributeType().getAttributeType())
    {
      // Column existence entries are always applicable. They are only checked against the previous
      // column existence entry for an add and a drop of the same column in turn.
      case 1 :

        if (((VbzuComparableObject) diffEntry.getSubObjectType()).equals(VbzuDiffSubobject.COLUMN))
        {
          // Warn if the same column is added and dropped in turn.
          if (m_lastColExistenceDE != null &&
            diffEntry.getSubObjectIdName().
                 equals(m_lastColExistenceDE.getSubObjectIdName())
            && ( ((VbzuBoolDiffValue) diffEntry.getNewValue()).booleanValue()
                  ^ ((VbzuBoolDiffValue) m_lastColExistenceDE.getNewValue()).booleanValue() ))
          {
            m_wist.logImpact("0009","0002",new VbztComment("2255", diffEntry.getSubObjectIdName()),
                             new VbztComment("1019"), getVxxObjectType(), getEntryKey());
          }
          // Only column existence entries are tracked, so the check always compares against the
          // most recent one.
          m_lastColExistenceDE = diffEntry;
        }
        break;


      case 30 :
        // Does the diff still apply?
        if (((VbzuComparableObject) diffEntry.getSubObjectType()).equals(VbzuDiffSubobject.COLUMN))
        {
          try
          {

            // The diff is applied for trial only and is always reverted, whatever the outcome.
            // Only VboDiffNotAppliedException marks the entry inapplicable; an init failure leaves
            // it applicable.
            myTableImp.applyDiff(diffEntry);
          } catch(VboDiffNotAppliedException e) {
              resultFlag = false;
          }
          catch(VboInsufficientInitException e2)
          {
            VxxtTRACE.stackTrace( e2);
          }
          myTableImp.revert();
        }
        break;

      // A datatype change is inapplicable only when the current column already has that datatype.
      // A missing column, or a current datatype that cannot be read, keeps the entry.
      case 103 :

        String columnName = diffEntry.getSubObjectIdName();

        VbosTabColumn column = myTableImp.getCurrentColumns().columnWithName(columnName);
        if (column != null)
        {
          // Convert the current datatype of the column into a diff value
          // to compare it against the new datatype.
          VbzuDatatypeDiffValue newDatatypeDiffValue =
            (VbzuDatatypeDiffValue) diffEntry.getNewValue();
          VbzuDatatypeDiffValue datatypeValue = null;

          try
          {
            datatypeValue =
            VbosTableImpl.getDatatypeDiffValue(column,m_wist.getSession());
          } catch(VbzuAssertionException e) {
              VxxtTRACE.stackTrace(e);
          }

          // The diff entry doesn't apply if the column already has the new datatype.
          //
          if (datatypeValue != null)
          {
            // The new datatype value is cast unchecked, and a null new value here would throw.
            resultFlag = !newDatatypeDiffValue.equals(datatypeValue);

          }
        }
        break;
      default:
    }
    return(resultFlag);
  }



  //*********************************************************************************
  static boolean isLOBDatatype(int datatype)
  {
     switch(datatype)
    {
      case 9 :
      case 10 :
      case 11 :
      case 12 :
         return true;
       default :
          return false;
    }
  }




  //*********************************************************************************
  private static boolean isLongDatatype(int datatype)
  {
     switch(datatype)
    {
      case 3 :
      case 6 :
         return true;
       default :
          return false;
    }
  }



  //*********************************************************************************
  public boolean isNewTableClustered()
  {
    doTableAnalysis();
     return m_tableIsClustered;
  }


  //*********************************************************************************
  public boolean isNewTableIOT()
  {
    doTableAnalysis();
     return m_isIOT;
  }



  //*********************************************************************************
  private boolean isPrimaryKeyColumn(java.lang.String column)
  {

    VbosTableImpl currTable = (VbosTableImpl) getVboDBObjectImpl();
    // Without a table implementation there are no primary key columns.
    if(currTable==null) {
        return false;
    }
    // The empty default keeps the loop safe if no primary key columns are returned.
    String[] primKeyCols = new String[0] ;

    try
    {
       primKeyCols = currTable.getPrimKeyConsCols();
    } catch(VboInsufficientInitException e) {
        m_wist.logImpact("0009","0002",new VbztComment("0008", "2123"),
                           new VbztComment("1005"), getVxxObjectType(), getEntryKey());
        VxxtTRACE.stackTrace(e);
        return false;
    }

    for (int i = 0 ; i < primKeyCols.length ;i++)
    {
       if (primKeyCols[i].equals(column)) return true;
    }
    return false;
  }


  //*********************************************************************************
  public boolean isRebuildAllPartitions()
  {
    doTableAnalysis();
    return m_rebuildAllPartitions;
  }


  //*********************************************************************************
  private void lookAtFKTypes()
  {
    // Only analyze this once
    if (!m_fkTypesLookedAt)
    {
      m_fkTypesLookedAt = true;
      doTableAnalysis();

      Enumeration elems = m_fkConstraints.elements();

      while (elems.hasMoreElements()) {
          checkRefdColumnTypes((VbosTabConstraint) elems.nextElement());
}
    }
  }


  //*********************************************************************************
  protected VboxDependQuery queryDependents(VbztTranslator trans)
    throws VdbSQLException, VdbLostConnectionException
  {
    VboxTableDepend query = new VboxTableDepend(trans.getSession());
    // The dependents of an xmltype table are not queried.
    if (m_isXMLTypeTable) {
        return query;
}

    // With m_repairRows set, the check-dependents query is used instead of the plain dependents
    // one.
    if (m_repairRows)
    {
      query.getCheckDependents(getObjectName(), getSchemaName());
    }
    else
    {
      query.getDependents(getObjectName(), getSchemaName());
    }

    return query;
  }


  //*********************************************************************************
  public boolean mustUnloadLoad(boolean dataMoverUsed)
  {
    doTableAnalysis();

    // A table that was formerly an IOT is always reloaded in these states.
    if (m_wasIOT && ((getState() == 4) ||
                     (getState() == 1)))
    {
      return true;
}

    return dataMoverUsed;
  }


  //*********************************************************************************
  public boolean noLongColumns()
  {
    doTableAnalysis();
    return !m_longColumns;
  }


  //*********************************************************************************
  /**
   * Checks to see if the overflow table has had its tablespace name changed.
   */
  private boolean overflowDropCreatedTS()
  {
    // Only tablespace changes with object type 3 count for the overflow table.
    if (tablespaceDropCreatesExist() )
    {
      Vector TSchanges = getTablespaceDropCreates();

      for (int i = 0; i < TSchanges.size(); i++) {
          if ((((TablespaceDropCreate) TSchanges.elementAt(i)).getObjectType() ==
            3) ) {
        return(true);
}
      }
    }
    return(false);
  }


  //*********************************************************************************
  /**
   * Checks to see if an overflow table partition has had its tablespace name
   * changed. If so, then we return the new tablespace name.
   */
  private String overflowPartitionsDropCreatedTS(String partitionName)
  {
    if (tablespaceDropCreatesExist() )
    {
      Vector TSchanges = getTablespaceDropCreates();

      for (int i = 0; i < TSchanges.size(); i++) {
          TablespaceDropCreate candidate = (TablespaceDropCreate) TSchanges.elementAt(i);
          if ((candidate.getObjectType() ==
            5)
            && candidate.getSubobjectName().equals(partitionName)) {
        return(candidate.getTablespaceName());
}
      }
    }
    return(null);
  }


  //*********************************************************************************
  /**
   * Checks to see if a particular table partition has had its tablespace name
   * changed. If so, then we return the new tablespace name.
   */
  private String partitionsDropCreatedTS(String partitionName)
  {
    if (tablespaceDropCreatesExist() )
    {
      Vector TSchanges = getTablespaceDropCreates();

      for (int i = 0; i < TSchanges.size(); i++) {
          TablespaceDropCreate candidate = (TablespaceDropCreate) TSchanges.elementAt(i);
          if ((candidate.getObjectType() ==
            0)
            && candidate.getSubobjectName().equals(partitionName)) {
        return(candidate.getTablespaceName());
}
      }
    }
    return(null);
  }


  //*********************************************************************************
  private void putColumnInfo(String column, VbztColumnInfo colInfo)
  {
    // Remove any existing info for this column.
    m_columnInfo.remove(column);

    if (colInfo != null)
    {
      m_columnInfo.put(column, colInfo);
    }
  }


  //*********************************************************************************
  /**
   * Places a new column datatype in the column infos.
   * @param columnName the column name
   * @param datatypeValue the new datatype value
   */
  public void putNewColumnDatatype(String columnName, VbzuDatatypeDiffValue datatypeValue)
  {
    // Update any existing info for this column, or create a new one.
    VbztColumnInfo colInfo =
      (VbztColumnInfo) m_columnInfo.remove(columnName);
    if (colInfo == null)
    {
      // Datatype 13 builds the info from a named type (schema, name, ref, scope) instead of length
      // and scale.
      if (datatypeValue.datatype() == 13)
      {
        colInfo =
          new VbztColumnInfo(columnName,
                             datatypeValue.getSchema(),
                             datatypeValue.getName(),
                             datatypeValue.isDatatypeRef(),
                             datatypeValue.getScopeSchema(),
                             datatypeValue.getScopeTable() );
      }
      else
      {
        colInfo =
          new VbztColumnInfo(columnName, datatypeValue.datatype(),
                           datatypeValue.length(),
                           datatypeValue.scale());
      }
      m_columnInfo.put(columnName, colInfo);
    }
    else
    {
      // An existing info keeps its new name and drop flag; only the datatype fields are replaced.
      colInfo.m_datatype = datatypeValue.datatype();
      colInfo.m_length   = datatypeValue.length();
      colInfo.m_scale    = datatypeValue.scale();
      colInfo.m_ref      = datatypeValue.isDatatypeRef();
      colInfo.m_dtSchema = datatypeValue.getSchema();
      colInfo.m_dtName   = datatypeValue.getName();
      colInfo.m_scopeSchema = datatypeValue.getScopeSchema();
      colInfo.m_scopeTable  = datatypeValue.getScopeTable();
      m_columnInfo.put(columnName, colInfo);
    }
  }


  //*********************************************************************************
  /**
   * Places a new name for a column in the column infos and records
   * the old name under the new one.
   * @param oldName The old name of the column.
   * @param newName The new name of the column.
   */
  public void putNewColumnName(String oldName, String newName)
  {
    VbztColumnInfo colInfo = (VbztColumnInfo) m_columnInfo.remove(oldName);
    if (newName != null)
    {
      if (colInfo == null)
      {
        // Zero datatype, length and scale here mean only the rename is known.
        m_columnInfo.put(oldName, new VbztColumnInfo(newName, 0, 0, 0));
      }
      else
      {
        colInfo.m_newName = newName;
        m_columnInfo.put(oldName, colInfo);
      }
      m_renamedColumns.put(newName, oldName);
    }
  }




  /**
    * Consider the effects of renaming a column.
    * The names of the old and new columns are included.
    *
    * @param oldColName      name of original column name.
    * @param newColName      name of new column name.
    * @param constraint      name of the constraint affected by the rename.
    * @param constraintType  kind of reference the constraint has to the column.
    * @param translator      the current translator.
    */
  protected void renameColumnMsg(String oldColName,
                                 String newColName,
                                 String constraint,
                                 String constraintType,
                                 VbztTranslator translator)
  {
    // Cleared only when an FK existence entry has to come from the prelude; it picks the vector
    // that receives changedDiff at the end.
    boolean alterDiffs = true;
    VbzuDiffEntry diff = null;
    // the entry that was actually changed and has to be stored
    VbzuDiffEntry changedDiff = null;

    VbosTableImpl dbObj = (VbosTableImpl) getVboDBObjectImpl();

    // Without a database object there is no constraint to inspect, so the rename has no effect on
    // this table.
    if (dbObj == null)
    {
      return;
    }

    VbosTabConstraint constraintSchObj = dbObj.getConstraint(constraint);

    if (constraintType == "CLUSTER")
    {
      // nothing to adjust for a cluster key
    }
    else if (constraintType == "UNIQUE")
    {
      // if this flag has been set then dont manipulate anything
      if (!m_alterRenameColumn)
      {
        diff = VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(),
                                                          VbzuDiffSubobject.CONSTRAINT,
                                                          new VbzuDiffSubobjectId(constraint),
                                                          VbzuDiffAttribute.EXISTENCE, 2);

        // UK constraint must preexist, or be created in prelude
        if (diff == null)
        {
          diff = VbzuDiffCollection.getScalarSubObjectEntry(getUKPreludeDiffs(),
                                                            VbzuDiffSubobject.CONSTRAINT,
                                                            new VbzuDiffSubobjectId(constraint),
                                                            VbzuDiffAttribute.EXISTENCE, 2);
        }

        // if deleted, just ignore
        if (diff == null || ((VbzuBoolDiffValue) diff.getNewValue()).booleanValue())
        {
          diff = VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(),
                                                            VbzuDiffSubobject.CONSTRAINT,
                                                            new VbzuDiffSubobjectId(constraint),
                                                            VbzuDiffAttribute.BODY, 2);

          if (diff == null)
          {
            diff = dbObj.getBodyDiffEntry(constraintSchObj);
          }

          // The BODY entry comes either from the right-hand diffs or from the table itself, and
          // its new value is edited in place; changedDiff is then inserted into the right-hand
          // diffs.
          VbzuCommaListDiffValue val = (VbzuColumnListDiffValue) diff.getNewValue();

          String[] entries = val.getEntries();

          for (int i = 0; i < entries.length; i++)
          {
            if (entries[i].equals(oldColName))
            {
              // The entry is replaced at the same position, because the order of the columns in a
              // unique key matters.
              val.removeEntryAt(i);

              val.insertEntryAt(newColName, i);

              changedDiff = diff;

              addUKWrapupComment(new VbztComment("3104", constraint, oldColName, newColName));

              break;
            }
          }
        }
      }
    }
    else if (constraintType == "CHECK")
    {
      // if this flag has been set then dont manipulate anything
      if (!m_alterRenameColumn)
      {
        diff = VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(),
                                                          VbzuDiffSubobject.CONSTRAINT,
                                                          new VbzuDiffSubobjectId(constraint),
                                                          VbzuDiffAttribute.BODY, 2);

        if (diff != null)
        {
          VbzuStringDiffValue val  = (VbzuStringDiffValue) diff.getNewValue();

          // the changed CHECK body may still mention the old column name
          if (val.stringValue().lastIndexOf(oldColName) >= 0)
          {
            translator.logImpact(
                                 "0010", "0003", new VbztComment("2018", constraint, oldColName, newColName), new VbztComment("1017"),
                                 getVxxObjectType(),
                                 getEntryKey());
          }
        }
        else
        {
          // constraint is neither changed nor created or dropped
          if (VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(),
                                                         VbzuDiffSubobject.CONSTRAINT,
                                                         new VbzuDiffSubobjectId(constraint),
                                                         VbzuDiffAttribute.EXISTENCE, 2) == null)
          {
            translator.logImpact(
                                 "0010", "0003", new VbztComment("2018", constraint, oldColName, newColName), new VbztComment("1017"),
                                 getVxxObjectType(),
                                 getEntryKey());
          }
        }
      }
    }
    else if (constraintType == "FK_REF_OBJECT") // Foreign key constraint references column of another object
    {
      // if this flag has been set then dont manipulate anything
      if (!m_alterRenameColumn)
      {
        // the alteration assumes that the diff is NOT for CREATE
        diff = VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(),
                                                          VbzuDiffSubobject.CONSTRAINT,
                                                          new VbzuDiffSubobjectId(constraint),
                                                          VbzuDiffAttribute.EXISTENCE, 2);

        // if no diff, must have a diff in prelude to change
        if ((diff == null))
        {
          diff = VbzuDiffCollection.getScalarSubObjectEntry(getFKPreludeDiffs(),
                                                            VbzuDiffSubobject.CONSTRAINT,
                                                            new VbzuDiffSubobjectId(constraint),
                                                            VbzuDiffAttribute.EXISTENCE, 2);

          // The existence entry came from the FK prelude rather than the right-hand diffs, so
          // whatever this branch changes must be queued in the FK wrapup diffs, not the right-hand
          // diffs.
          alterDiffs = false;
        }

        boolean needNewDiff = true;

        if (diff != null)
        {
          // A true new value means the constraint exists after the change, so its current BODY
          // entry in the right-hand diffs is the one to edit; a false value means it is dropped,
          // and only an entry already queued in the FK wrapup diffs can carry the renamed column.
          if (((VbzuBoolDiffValue) diff.getNewValue()).booleanValue())
          {
            diff = VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(),
                                                              VbzuDiffSubobject.CONSTRAINT,
                                                              new VbzuDiffSubobjectId(constraint),
                                                              VbzuDiffAttribute.BODY, 2);
          }
          else
          {
            diff = VbzuDiffCollection.getScalarSubObjectEntry(getFKWrapupDiffs(),
                                                              VbzuDiffSubobject.CONSTRAINT,
                                                              new VbzuDiffSubobjectId(constraint),
                                                              VbzuDiffAttribute.EXISTENCE, 2);

            // An existence entry already in the wrapup means the constraint is handled there, so
            // needNewDiff is cleared and no column is rewritten for this rename.
            if (diff != null)
            {
              // this diff is in Wrapup
              needNewDiff = false;
            }
            else
            {
              // look for a diff better than the default, i.e. the body in the Wrapup vector
              diff = VbzuDiffCollection.getScalarSubObjectEntry(getFKWrapupDiffs(),
                                                                VbzuDiffSubobject.CONSTRAINT,
                                                                new VbzuDiffSubobjectId(constraint),
                                                                VbzuDiffAttribute.BODY, 2);
            }
          }
        }

        // no diff found, build one from the current constraint body
        if (diff == null)
        {
          // When no existing entry covers the constraint, a fresh BODY entry is built from the
          // live constraint; if the column is then found, that entry is what gets stored at the
          // end.
          diff = new VbzuDiffEntry(VbzuDiffAttribute.BODY,
                                   VbzuDiffSubobject.CONSTRAINT,
                                   new VbzuDiffSubobjectId(constraint),
                                   dbObj.getForeignKeyDiffValue(constraintSchObj));
        }

        if (needNewDiff)
        {
          VbzuForeignKeyDiffValue val = (VbzuForeignKeyDiffValue) diff.getNewValue();

          String[] cols = val.getReferencedColumns();

          for (int i = 0; i < cols.length; i++)
          {
            if (cols[i].equals(oldColName))
            {
              String refdTable = val.getRefdTable();

              String refdSchema = val.getRefdSchema();

              VbztTableWorkItem wi = (VbztTableWorkItem)translator.
                                     findWorkItem(!translator.isBaseline(),
                                                  "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                                                  refdSchema,
                                                  refdTable,
                                                  getVxxObjectType(),
                                                  getEntryKey());

              if (wi != null)
              {
                // The referenced table may itself be renamed or moved by its own work item, so the
                // required-name bookkeeping uses its new schema and table names rather than the
                // ones recorded in the constraint.
                refdTable = wi.getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);

                refdSchema = wi.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
              }

              // The set is built from the referenced columns before the rename at this index, so
              // both the removal of the requirement and its re-registration below use the old
              // column list.
              String sameCols = VbztTranslator.getStringSetFromStringArray(cols);

              // The requirements recorded under the old column name are withdrawn before the entry
              // is rewritten, so only the new name is registered for the referenced table.
              translator.removeRequired(36,
                                        refdSchema,
                                        refdTable,
                                        oldColName,
                                        getVxxObjectType(),
                                        getSchemaName(),
                                        getObjectName());

              translator.removeRequired(38,
                                        refdSchema,
                                        refdTable,
                                        sameCols,
                                        getVxxObjectType(),
                                        getSchemaName(),
                                        getObjectName());

              // Deleting and inserting at the same index keeps the column order of the foreign
              // key, so the key still pairs each column with the right referenced column.
              val.deleteRefdColumnAt(i);

              val.insertRefdColumnAt(newColName, i);

              changedDiff = diff;

              addFKWrapupComment(new VbztComment("3104", constraint, oldColName, newColName));

              // The single-column requirement is registered again only when the referenced table
              // lives in a different schema than this table's new schema; the column-set
              // requirement below is always registered again.
              if (!refdSchema.equals(getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME)))
              {
                // reference to a different schema, must add it
                translator.requiredName(36,
                                        refdSchema,
                                        refdTable,
                                        newColName,
                                        getVxxObjectType(),
                                        getSchemaName(),
                                        getObjectName());
              }

              translator.requiredName(38,
                                      refdSchema,
                                      refdTable,
                                      sameCols,
                                      getVxxObjectType(),
                                      getSchemaName(),
                                      getObjectName());

              // Only the first matching column is renamed; a key naming the same column twice is
              // not handled beyond that.
              break;
            }
          }
        }
      }
    }
    else if (constraintType == "REFERENCES") // Foreign key constraint references column of this object
    {
      // if this flag has been set then dont manipulate anything
      if (!m_alterRenameColumn)
      {
        // the alteration assumes that the diff is NOT for CREATE
        diff = VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(),
                                                          VbzuDiffSubobject.CONSTRAINT,
                                                          new VbzuDiffSubobjectId(constraint),
                                                          VbzuDiffAttribute.EXISTENCE, 2);

        // if no diff, must have a diff in prelude to change
        if ((diff == null))
        {
          diff = VbzuDiffCollection.getScalarSubObjectEntry(getFKPreludeDiffs(),
                                                            VbzuDiffSubobject.CONSTRAINT,
                                                            new VbzuDiffSubobjectId(constraint),
                                                            VbzuDiffAttribute.EXISTENCE, 2);
        }

        boolean needNewDiff = true;

        if (diff != null)
        {
          // As in the FK_REF_OBJECT branch, a true value points to the BODY in the right-hand
          // diffs and a false value points to the FK wrapup diffs.
          if (((VbzuBoolDiffValue) diff.getNewValue()).booleanValue())
          {
            diff = VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(),
                                                              VbzuDiffSubobject.CONSTRAINT,
                                                              new VbzuDiffSubobjectId(constraint),
                                                              VbzuDiffAttribute.BODY, 2);
          }
          else
          {
            diff = VbzuDiffCollection.getScalarSubObjectEntry(getFKWrapupDiffs(),
                                                              VbzuDiffSubobject.CONSTRAINT,
                                                              new VbzuDiffSubobjectId(constraint),
                                                              VbzuDiffAttribute.EXISTENCE, 2);

            if (diff != null)
            {
              // this diff is in Wrapup
              needNewDiff = false;
            }
            else
            {
              // look for a diff better than the default, i.e. the body in the Wrapup vector
              diff = VbzuDiffCollection.getScalarSubObjectEntry(getFKWrapupDiffs(),
                                                                VbzuDiffSubobject.CONSTRAINT,
                                                                new VbzuDiffSubobjectId(constraint),
                                                                VbzuDiffAttribute.BODY, 2);
            }
          }
        }

        // no diff found, build one from the current constraint body
        if (diff == null)
        {
          // The value is taken from the live constraint, so the rename is applied to a BODY entry
          // describing the constraint as it stands now.
          VbzuForeignKeyDiffValue val = dbObj.getForeignKeyDiffValue(constraintSchObj);

          diff = new VbzuDiffEntry(VbzuDiffAttribute.BODY,
                                   VbzuDiffSubobject.CONSTRAINT,
                                   new VbzuDiffSubobjectId(constraint),
                                   val);
        }

        if (needNewDiff)
        {
          VbzuForeignKeyDiffValue val = (VbzuForeignKeyDiffValue) diff.getNewValue();

          // This branch rewrites the key columns of this table, not the referenced columns,
          // because here the renamed column belongs to this table.
          String[] cols = val.getKeyColumns();

          for (int i = 0; i < cols.length; i++)
          {
            if (cols[i].equals(oldColName))
            {
              val.deleteKeyColumnAt(i);

              val.insertKeyColumnAt(newColName, i);

              changedDiff = diff;

              addFKWrapupComment(new VbztComment("3104", constraint, oldColName, newColName));

              break;
            }
          }
        }
      }
    }
    else
    {
      // unsupported constraint type
      translator.logImpact(
        "0009", "0002", new VbztComment("2004", oldColName, newColName), new VbztComment("1017"),
        getVxxObjectType(),
        getEntryKey());
    }

    if (changedDiff != null)
    {
      if (alterDiffs)
      {
        // Changes found through the right-hand diffs, or built from the current constraint body,
        // go back into the right-hand diffs; alterDiffs is cleared only in the FK_REF_OBJECT
        // branch, when the existence entry came from the FK prelude, so that change is filed with
        // the FK wrapup diffs instead.
        insertRightDiffs(changedDiff);
      }
      else
      {
        insertFKWrapupDiffs(changedDiff);
      }
    }
  }




  /**
   * Generate commands to rename all dependent indexes and triggers
   * to generated interim names.
   *
   * @param script      script to add commands to
   * @param wasTabname  old table name
   *
   * @exception VboInsufficientInitException Thrown if something goes wrong
   */
  private void renameDependentObjects(VbztScript script, String wasTabname)
                                      throws VboInsufficientInitException,
                                             VdbLostConnectionException,
                                             VdbSQLException
  {
    Enumeration dependents = getDependents().elements();

    while (dependents.hasMoreElements())
    {
      VboxDependRow dRow = (VboxDependRow) dependents.nextElement();

      int dtype = VxxTypeConstants.typeNameToIndex(dRow.getType());

      String dschema = dRow.getSchema();

      String dname = dRow.getName();

      String dreason = dRow.getReason();

      String dTranslatorClass = VbztWorkItem.vxxObjTypeToWorkItemString(dtype);

      // Dependents whose type has no work item class are skipped, so no script step is written for
      // them.
      if (dTranslatorClass == "Unknown_class")
      {
        continue;
      }

      if (dtype == 4) // index
      {
        VbztIndexWorkItem wi = (VbztIndexWorkItem) m_wist.findWorkItem(!m_wist.isBaseline(),
                                                                       dTranslatorClass,
                                                                       dschema,
                                                                       dname,
                                                                       getVxxObjectType(),
                                                                       getEntryKey());

        // Each index is renamed in its own step: the table is locked first, then the index is
        // renamed to an interim name, and the revert part locks again and restores the original
        // name.
        String lockTableCommand = this.getLockTableSQL(wasTabname);

        script.startStep();

        String indexName = wi.getObjectName();

        String interimName = getInterimName(indexName);

        // The first argument is the target name, so the proceed text moves the index to the
        // interim name and the revert text brings it back.
        String indexInterimName = wi.getRenameText(interimName, indexName);

        String indexTrueName = wi.getRenameText(indexName, interimName);

        script.bodyProceed(VbztScript.SQL, lockTableCommand, 0, null);

        script.bodyProceed(VbztScript.SQL, indexInterimName, 0, null);

        script.bodyRevert(VbztScript.SQL, lockTableCommand, 0, null);

        script.bodyRevert(VbztScript.SQL, indexTrueName, 0, null);

        script.finishStep();
      }
      else if (dtype == 15) // trigger
      {
        // Only triggers defined on this table are renamed; other dependent triggers are left
        // alone.
        if (dreason == "ON_OBJECT")
        {
          String triggerName;

          VbztTriggerWorkItem wi = (VbztTriggerWorkItem) m_wist.findWorkItem(!m_wist.isBaseline(),
                                                                             dTranslatorClass,
                                                                             dschema,
                                                                             dname,
                                                                             getVxxObjectType(),
                                                                             getEntryKey());

          Object tempObj = wi.getVboDBObjectImpl();

          // A trigger work item without a database object produces no step, since its name and
          // schema cannot be read.
          if (tempObj != null)
          {
            VbosTriggerImpl tDbObj = (VbosTriggerImpl) tempObj;

            triggerName = tDbObj.getObjectName();

            String triggerSchema = tDbObj.getSchemaName();

            String interimName = getInterimName(triggerName);

            String triggerInterimName = VbztTriggerWorkItem.getRenameText(triggerSchema, interimName, triggerName);

            String triggerTrueName = VbztTriggerWorkItem.getRenameText(triggerSchema, triggerName, interimName);

            String lockTableCommand = this.getLockTableSQL(wasTabname);

            script.startStep();

            script.bodyProceed(VbztScript.SQL, lockTableCommand, 0, null);

            script.bodyProceed(VbztScript.SQL, triggerInterimName, 0, null);

            script.bodyRevert(VbztScript.SQL, lockTableCommand, 0, null);

            script.bodyRevert(VbztScript.SQL, triggerTrueName, 0, null);

            script.finishStep();
          }
        }
      }
    }
  }




  /**
   * Adjusts the diffs of this table after an object it refers to was renamed.
   *
   * @param oldName     The old id of the renamed object.
   * @param newName     The new id of the renamed object.
   * @param partName    The kind of reference this table has to the object.
   * @param name        The name of the subobject holding the reference.
   * @param translator  The current translator that is driving this work item.
   */
  protected void renameMsg(VbzuDBObjectId oldName, VbzuDBObjectId newName, String partName, String name, VbztTranslator translator)
  {
    // The table analysis runs before anything else, so the diff vectors read below reflect this
    // table's state.
    doTableAnalysis();

    VbzuDiffEntry diffEntry = null;
    boolean doRightDiffs = true;

    translator.writeLogLine(new VbztComment("3201",
                                            getEntryKey(),
                                            oldName.toString(),
                                            newName.toString()));

    VbosTableImpl dbObj = (VbosTableImpl) getVboDBObjectImpl();

    if (dbObj == null)
    {
      return;
    }

    try
    {
      if (partName == "OWNER")
      {
        diffEntry = handleSchemaRename(oldName, newName, translator);
      }
      else if (partName == "CLUSTER")
      {
        // A CLUSTER value already in the right-hand diffs is edited in place; diffEntry is then
        // cleared so the same entry is not inserted a second time.
        diffEntry = VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(),
                                                          VbzuDiffAttribute.CLUSTER);

        // need to replace CLUSTER attribute
        if (diffEntry != null)
        {
          VbzuClusterDiffValue val = (VbzuClusterDiffValue) diffEntry.getNewValue();

          String clusName = val.getClusterName();

          String clusSch = val.getClusterSchema();

          // only change the diff if we refer to the oldName we are changing
          if (clusName.equals(oldName.getName()) &&
              clusSch.equals(oldName.getSchema()))
          {
            val.setClusterName(newName.getName());
            val.setClusterSchema(newName.getSchema());
          }

          // dont set the entry that is already set, its an object value, so we have changed the original
          diffEntry = null;
        }
        else
        {
          // didn't have entry, so we must add one
          VbzuClusterDiffValue val = new VbzuClusterDiffValue();

          val.setClusterSchema(newName.getSchema());

          val.setClusterName(newName.getName());

          // Add the columns of the table to the cluster
          if (dbObj != null)
          {
            String[] clusterColumns = dbObj.getTableClusterColumns();

            for (int j = 0; j < clusterColumns.length; j++)
            {
              val.addClusterColumn(clusterColumns[j]);
            }
          }

          diffEntry = new VbzuDiffEntry();

          diffEntry.init(VbzuDiffAttribute.CLUSTER,
                         VbzuDiffSubobject.NONE,
                         null,
                         val);
        }
      }
      else if (partName == "STORAGE" || partName == "DEF_TABLESPACE")
      {
        diffEntry = handleObjectRename(VbzuDiffAttribute.TABLESPACE,
                                       oldName,
                                       newName,
                                       translator);
      }
      else if (partName == "LOB_STORAGE")
      {
        diffEntry = handleObjectRename(VbzuDiffAttribute.TABLESPACE,
                                       VbzuDiffSubobject.COLUMN,
                                       new VbzuDiffSubobjectId(name),
                                       oldName,
                                       newName,
                                       translator);
      }
      else if (partName == "PARTITION_STORAGE")
      {
        diffEntry = handleObjectRename(VbzuDiffAttribute.TABLESPACE,
                                       VbzuDiffSubobject.PARTITION,
                                       new VbzuDiffSubobjectId(name),
                                       oldName,
                                       newName,
                                       translator);
      }
      else if (partName == "LOB_INDEX_STORAGE")
      {
        diffEntry = handleObjectRename(VbzuDiffAttribute.TABLESPACE,
                                       VbzuDiffSubobject.LOB_INDEX_STORAGE,
                                       new VbzuDiffSubobjectId(name),
                                       oldName,
                                       newName,
                                       translator);
      }
      else if (partName == "IOT_OVERFLOW_STORAGE")
      {
        // use an empty subobject id when no name is given
        if (name == null)
        {
          name = "";
        }

        diffEntry = handleObjectRename(VbzuDiffAttribute.TABLESPACE,
                                       VbzuDiffSubobject.IOT_OVERFLOW_STORAGE,
                                       new VbzuDiffSubobjectId(name),
                                       oldName,
                                       newName,
                                       translator);
      }
      else if (partName == "FK_REF_OBJECT")
      {
        // add drop before all adds
        dropCreateFKMsg(name, partName, true, translator);

        if (dbObj != null)
        {
          // the FK constraint represented by name, as queued in wrapup
          VbzuForeignKeyDiffValue fkVal = (VbzuForeignKeyDiffValue)
                                          VbzuDiffCollection.getScalarSubObjectAttribute(getFKWrapupDiffs(),
                                                                                         VbzuDiffSubobject.CONSTRAINT,
                                                                                         new VbzuDiffSubobjectId(name),
                                                                                         VbzuDiffAttribute.BODY, 2);

          if (fkVal != null)
          {
            String tempSch = fkVal.getRefdSchema();

            String tempName = fkVal.getRefdTable();

            // Only a wrapup body that refers to the old object is retargeted; it is edited in
            // place, so nothing needs to be inserted.
            if (tempSch.equals(oldName.getSchema()) &&
                tempName.equals(oldName.getName()))
            {
              fkVal.setRefdSchema(newName.getSchema());

              fkVal.setRefdTable(newName.getName());
            }
            else
            {
              // dont changed what isnt ours! null to db is fine
              diffEntry = null;
            }
          }
          else
          {
            VbosTabConstraint constraintSchObj = dbObj.getConstraint(name);

            if (constraintSchObj != null)
            {
              // add the constraint body pointing at the renamed table to wrapup
              fkVal = dbObj.getForeignKeyDiffValue(constraintSchObj);

              // The rebuilt body is queued in the FK wrapup rather than the right-hand diffs,
              // which doRightDiffs being cleared below ensures.
              fkVal.setRefdTable(newName.getName());

              fkVal.setRefdSchema(newName.getSchema());

              diffEntry = new VbzuDiffEntry();

              diffEntry.init(VbzuDiffAttribute.BODY,
                             VbzuDiffSubobject.CONSTRAINT,
                             new VbzuDiffSubobjectId(name),
                             fkVal);

              doRightDiffs = false;
            }
            else
            {
              diffEntry = null;
            }
          }
        }
      }
      else
      {
        translator.logImpact(
          "0009", "0002", new VbztComment("2002", oldName.toString(), newName.toString()), new VbztComment("1017"),
          getVxxObjectType(),
          getEntryKey());
      }

      // Branches that edited an existing value in place leave diffEntry null, so only new entries
      // are stored.
      if (diffEntry != null)
      {
        if (doRightDiffs)
        {
          insertRightDiffs(diffEntry);
        }
        else
        {
          insertFKWrapupDiffs(diffEntry);
        }
      }
    }
    catch (VboInsufficientInitException ex)
    {
      // A failure to read the table's state is logged as an impact and traced; no partial entry is
      // stored, because the insert is inside the try block.
      translator.logImpact("0009", "0002", new VbztComment("0008", "2123"), new VbztComment("1017"),
                                   getVxxObjectType(),
                                   getEntryKey());

      VxxtTRACE.stackTrace(ex);
    }
  }

    /**
     * Adds the steps that copy the chained rows of the table to a temporary
     * table, delete them and insert them back, each with its revert statement.
     */
    public void repairRows(VbosTableImpl pTable, VbztScript pScript, String pTempTabTblSpace) throws VboInsufficientInitException,
            VdbSQLException, VdbLostConnectionException {
        try
        {
            String l_tableName     = pTable.getObjectName();
            String l_tableOwner    = getSchemaName();
            String l_repAdminName  = VxxString.upCaseIfNotQuoted(m_wist.getDestCred().username);
            int l_planId           = m_wist.getPlanId();
            int l_curStep          = pScript.getStepNo();

            // l_curStep is only counted up here; the step numbers used by the script come from
            // putStep.
            l_curStep++;
            pScript.putStep(null, repairRowsStep1Text(l_repAdminName, l_planId, pTempTabTblSpace),
                    repairRowsRevert1Text(l_repAdminName, l_planId));

            // Step 2 fills the chained-rows table and has no revert statement, so reverting it
            // leaves the listed rows in place until step 1's revert drops the table.
            l_curStep++;
            // A null or empty partition name means the whole table is repaired; any other value
            // limits steps 2 to 5 to that partition.
            if ((m_repairRowsPartitionName != null) && (!m_repairRowsPartitionName.equals("")))
            {
                pScript.putStep(null,
                        repairRowsPartitionStep2Text(l_tableName, l_tableOwner, l_repAdminName, m_repairRowsPartitionName, l_planId), null);
            } else
            {
                pScript.putStep(null, repairRowsStep2Text(l_tableName, l_tableOwner, l_repAdminName, l_planId), null);
            }

            // Step 3 copies the listed rows to the temporary table before step 4 deletes them;
            // without this order the deleted rows would be lost.
            l_curStep++;
            if ((m_repairRowsPartitionName != null) && (!m_repairRowsPartitionName.equals("")))
            {
                pScript.putStep(null,
                        repairRowsPartitionStep3Text(l_tableName, l_tableOwner, l_repAdminName, m_repairRowsPartitionName, l_planId,
                                pTempTabTblSpace), repairRowsRevert3Text(l_tableName, l_tableOwner, l_planId));
            } else
            {
                pScript.putStep(
                        null,
                        repairRowsStep3Text(l_tableName, l_tableOwner, l_repAdminName, l_planId, pTempTabTblSpace),
                        repairRowsRevert3Text(l_tableName, l_tableOwner, l_planId));
            }

            l_curStep++;
            if ((m_repairRowsPartitionName != null) && (!m_repairRowsPartitionName.equals("")))
            {
                pScript.putStep(null,
                        repairRowsPartitionStep4Text(l_tableName, l_tableOwner, l_repAdminName, m_repairRowsPartitionName, l_planId),
                        repairRowsPartitionRevert4Text(l_tableName, l_tableOwner, m_repairRowsPartitionName));
            } else
            {
                pScript.putStep(null, repairRowsStep4Text(l_tableName, l_tableOwner, l_repAdminName, l_planId),
                        repairRowsRevert4Text(l_tableName, l_tableOwner));
            }

            // Step 5 puts the saved rows back; its revert deletes the rows again by the ROWIDs in
            // the chained-rows table.
            l_curStep++;
            if ((m_repairRowsPartitionName != null) && (!m_repairRowsPartitionName.equals("")))
            {
                pScript.putStep(null, repairRowsPartitionStep5Text(l_tableName, l_tableOwner, m_repairRowsPartitionName),
                        repairRowsPartitionRevert5Text(l_tableName, l_tableOwner, l_repAdminName, m_repairRowsPartitionName, l_planId));
            } else
            {
                pScript.putStep(null, repairRowsStep5Text(l_tableName, l_tableOwner),
                        repairRowsRevert5Text(l_tableName, l_tableOwner, l_repAdminName, l_planId));
            }

            // Step 6 drops the temporary table only after step 5 has inserted its rows; its revert
            // recreates it from the rows listed in the chained-rows table.
            l_curStep++;
            pScript.putStep(
                    null,
                    repairRowsStep6Text(l_tableName, l_tableOwner),
                    repairRowsRevert6Text(l_tableName, l_tableOwner, l_repAdminName, l_planId,
                            pTempTabTblSpace));

            // Step 7 drops the chained-rows table last, because steps 3 to 5 and their reverts
            // select HEAD_ROWID from it.
            l_curStep++;
            pScript.putStep(null, repairRowsStep7Text(l_repAdminName, l_planId), repairRowsRevert7Text(l_repAdminName, l_planId,
                    pTempTabTblSpace));
        } catch (VdbSQLException e)
        {
            m_wist.logImpact("0009", "0002", new VbztComment("2011",
                    e.reason), new VbztComment("1008"), getVxxObjectType(), getEntryKey());
            VxxtTRACE.stackTrace(e);
        } catch (VdbLostConnectionException e)
        {
            m_wist.logImpact("0009", "0002", new VbztComment(
                    "2012", e.reason), new VbztComment("1008"), getVxxObjectType(), getEntryKey());
            VxxtTRACE.stackTrace(e);
        }
    }

    /**
     * Logs an impact entry for the rows of the table that need repair.
     */
    protected void repairRowsMsg(String pTableName, String pOwnerName, boolean pCreateSide, VbztTranslator pTranslator) {
        pTranslator.logImpact("0009", "0002", new VbztComment(
                "3502", pOwnerName, pTableName), new VbztComment("1017"),
                getVxxObjectType(), getEntryKey());
    }

    protected String repairRowsPartitionRevert4Text(String pTableName, String pOwnerName, String pPartitionName) {
        // Reverts partition step 4 by inserting the saved rows back into the same partition from
        // the temporary table.
        String l_insRowsSql = "INSERT INTO " + VbztWorkItem.getQuotedName(pOwnerName) + "." + VbztWorkItem.getQuotedName(pTableName)
        + " PARTITION (" + VbztWorkItem.getQuotedName(pPartitionName) 
        + ")" + " SELECT * FROM " + VbztWorkItem.getQuotedName(pOwnerName) +"."+"\""
                + VbztWorkItem.getTempName(pTableName, "$$TEMP", 29)+"\"";
        return l_insRowsSql;
    }

    protected String repairRowsPartitionRevert5Text(String pTableName, String pOwnerName, String pRepAdminName, String pPartitionName, int ppPlanId) {
        // Reverts partition step 5 by deleting again the rows whose ROWIDs are listed in the
        // chained-rows table.
        String l_delRowsSql = "DELETE FROM " + VbztWorkItem.getQuotedName(pOwnerName) + "." + VbztWorkItem.getQuotedName(pTableName)
        + " PARTITION (" + VbztWorkItem.getQuotedName(pPartitionName) 
        + ")" + " WHERE ROWID IN (SELECT HEAD_ROWID FROM " + VbztWorkItem.getQuotedName(pRepAdminName)
                + ".\"REPAIR_ROWS_" + ppPlanId + "\")";
        return l_delRowsSql;
    }

    protected String repairRowsPartitionStep2Text(String pTableName, String pOwnerName, String pRepAdminName, String pPartitionName, int ppPlanId) {
        String l_analSql = "ANALYZE TABLE " + VbztWorkItem.getQuotedName(pOwnerName) + "." + VbztWorkItem.getQuotedName(pTableName) + 
        " PARTITION (" + VbztWorkItem.getQuotedName(pPartitionName) + 
        ")" + " LIST CHAINED ROWS INTO " + VbztWorkItem.getQuotedName(pRepAdminName)
                + ".\"REPAIR_ROWS_" + ppPlanId + "\"";
        return l_analSql;
    }

    protected String repairRowsPartitionStep3Text(String pTableName, String pOwnerName, String pRepAdminName, String pPartitionName, int ppPlanId, String pTempTabTblSpace) {
        // The temporary table lives in the table owner's schema and in the given tablespace, and
        // holds only the listed rows of the partition.
        String l_crTabSql = "CREATE TABLE " + VbztWorkItem.getQuotedName(pOwnerName) +"."+"\""
                + VbztWorkItem.getTempName(pTableName, "$$TEMP", 29)+"\" TABLESPACE "
                + VbztWorkItem.getQuotedName(pTempTabTblSpace) + " AS SELECT * FROM " + 
                VbztWorkItem.getQuotedName(pOwnerName) + "." + VbztWorkItem.getQuotedName(pTableName) + 
        " PARTITION (" + VbztWorkItem.getQuotedName(pPartitionName) + ")"
                + " WHERE ROWID IN (SELECT HEAD_ROWID FROM "
                + VbztWorkItem.getQuotedName(pRepAdminName)
                + ".\"REPAIR_ROWS_" + ppPlanId + "\")";
        return l_crTabSql;
    }

    protected String repairRowsPartitionStep4Text(String pTableName, String pOwnerName, String pRepAdminName, String pPartitionName, int ppPlanId) {
        // Deletes from the partition only the rows listed in the chained-rows table; step 3 must
        // have copied them first.
        String l_delRowsSql = "DELETE FROM " + VbztWorkItem.getQuotedName(pOwnerName) + "." + VbztWorkItem.getQuotedName(pTableName)
        + " PARTITION (" + VbztWorkItem.getQuotedName(pPartitionName) 
        + ")" + " WHERE ROWID IN (SELECT HEAD_ROWID FROM " + VbztWorkItem.getQuotedName(pRepAdminName)
                + ".\"REPAIR_ROWS_" + ppPlanId + "\")";
        return l_delRowsSql;
    }

    protected String repairRowsPartitionStep5Text(String pTableName, String pOwnerName, String pPartitionName) {
        // Inserts every row of the temporary table into the named partition.
        String l_insRowsSql = "INSERT INTO " + VbztWorkItem.getQuotedName(pOwnerName) + "." + VbztWorkItem.getQuotedName(pTableName)
        + " PARTITION (" + VbztWorkItem.getQuotedName(pPartitionName) 
        +  ")"
                + " SELECT * FROM " + VbztWorkItem.getQuotedName(pOwnerName) +"."+"\""
                + VbztWorkItem.getTempName(pTableName, "$$TEMP", 29)+"\"";
        return l_insRowsSql;
    }

    protected String repairRowsRevert1Text(String pRepAdminName, int ppPlanId) {
        String l_dropTabSql = "DROP TABLE " + VbztWorkItem.getQuotedName(pRepAdminName)
                + ".\"REPAIR_ROWS_" + ppPlanId + "\"";
        return l_dropTabSql;
    }

    protected String repairRowsRevert3Text(String pTableName, String pOwnerName, int ppPlanId) {
        // The temporary name is built the same way as in steps 3 to 6, so this drops the table
        // that step 3 created.
        String l_dropTabSql = "DROP TABLE " + VbztWorkItem.getQuotedName(pOwnerName) +"."+"\""
                + VbztWorkItem.getTempName(pTableName, "$$TEMP", 29)+"\"";
        return l_dropTabSql;
    }

    protected String repairRowsRevert4Text(String pTableName, String pOwnerName) {
        // Reverts step 4 by inserting the saved rows back from the temporary table.
        String l_insRowsSql = "INSERT INTO " + VbztWorkItem.getQuotedName(pOwnerName) + "." + VbztWorkItem.getQuotedName(pTableName)
                + " SELECT * FROM " + VbztWorkItem.getQuotedName(pOwnerName) +"."+"\""
                + VbztWorkItem.getTempName(pTableName, "$$TEMP", 29)+"\"";
        return l_insRowsSql;
    }

    protected String repairRowsRevert5Text(String pTableName, String pOwnerName, String pRepAdminName, int ppPlanId) {
        // Reverts step 5 by deleting the rows listed in the chained-rows table.
        String l_delRowsSql = "DELETE FROM " + VbztWorkItem.getQuotedName(pOwnerName) + "." + VbztWorkItem.getQuotedName(pTableName)
                + " WHERE ROWID IN (SELECT HEAD_ROWID FROM " + VbztWorkItem.getQuotedName(pRepAdminName)
                + ".\"REPAIR_ROWS_" + ppPlanId + "\")";
        return l_delRowsSql;
    }

    protected String repairRowsRevert6Text(String pTableName, String pOwnerName, String pRepAdminName, int ppPlanId, String pTempTabTblSpace) {
        // Reverts step 6 by recreating the temporary table from the listed rows, like step 3.
        String l_crTabSql = "CREATE TABLE " + VbztWorkItem.getQuotedName(pOwnerName) +"."+"\""
                + VbztWorkItem.getTempName(pTableName, "$$TEMP", 29)+"\" TABLESPACE "
                + VbztWorkItem.getQuotedName(pTempTabTblSpace) + " AS SELECT * FROM " + 
                VbztWorkItem.getQuotedName(pOwnerName) + "." + VbztWorkItem.getQuotedName(pTableName)
                + " WHERE ROWID IN (SELECT HEAD_ROWID FROM " + VbztWorkItem.getQuotedName(pRepAdminName)
                + ".\"REPAIR_ROWS_" + ppPlanId + "\")";
        return l_crTabSql;
    }

    protected String repairRowsRevert7Text(String pRepAdminName, int ppPlanId, String pTempTabTblSpace) throws VdbSQLException, VdbLostConnectionException {
        // The column set of the chained-rows table depends on the database version: from 8.1 it
        // has PARTITION_NAME and SUBPARTITION_NAME, from 8.0 only PARTITION_NAME, from 7.3 neither
        // and the date column is TIMESTAMP; below 7.3 null is returned.
        if (getVboDBObjectImpl().compareDBVersionTo("8.1") >= 0)
        {
            return "CREATE TABLE " + VbztWorkItem.getQuotedName(pRepAdminName)
            + ".\"REPAIR_ROWS_" + ppPlanId
                    + "\" (OWNER_NAME VARCHAR2(30), TABLE_NAME VARCHAR2(30), CLUSTER_NAME VARCHAR2(30), PARTITION_NAME VARCHAR2(30), SUBPARTITION_NAME VARCHAR2(30), HEAD_ROWID ROWID,  ANALYZE_TIMESTAMP DATE) TABLESPACE "
                    + VbztWorkItem.getQuotedName(pTempTabTblSpace);
        } else if (getVboDBObjectImpl().compareDBVersionTo("8.0") >= 0)
        {
            return "CREATE TABLE " + VbztWorkItem.getQuotedName(pRepAdminName)
            + ".\"REPAIR_ROWS_" + ppPlanId
                    + "\" (OWNER_NAME VARCHAR2(30), TABLE_NAME VARCHAR2(30), CLUSTER_NAME VARCHAR2(30), PARTITION_NAME VARCHAR2(30), HEAD_ROWID ROWID,  ANALYZE_TIMESTAMP DATE) TABLESPACE "
                    + VbztWorkItem.getQuotedName(pTempTabTblSpace);
        } else if (getVboDBObjectImpl().compareDBVersionTo("7.3") >= 0)
        {
            return "CREATE TABLE " + VbztWorkItem.getQuotedName(pRepAdminName)
            + ".\"REPAIR_ROWS_" + ppPlanId
                    + "\" (OWNER_NAME VARCHAR2(30), TABLE_NAME VARCHAR2(30), CLUSTER_NAME VARCHAR2(30), HEAD_ROWID ROWID,  TIMESTAMP DATE) TABLESPACE "
                    + VbztWorkItem.getQuotedName(pTempTabTblSpace);
        } else
            return null;
    }

    /**
     * Must produce the same table as repairRowsRevert7Text, because step 7 drops this table and
     * its revert recreates it; change both together.
     */
    protected String repairRowsStep1Text(String pRepAdminName, int ppPlanId, String pTempTabTblSpace) throws VdbSQLException, VdbLostConnectionException {
        if (getVboDBObjectImpl().compareDBVersionTo("8.1") >= 0)
        {
            return "CREATE TABLE " + VbztWorkItem.getQuotedName(pRepAdminName)
            + ".\"REPAIR_ROWS_" + ppPlanId
                    + "\" (OWNER_NAME VARCHAR2(30), TABLE_NAME VARCHAR2(30), CLUSTER_NAME VARCHAR2(30), PARTITION_NAME VARCHAR2(30), SUBPARTITION_NAME VARCHAR2(30), HEAD_ROWID ROWID,  ANALYZE_TIMESTAMP DATE) TABLESPACE "
                    + VbztWorkItem.getQuotedName(pTempTabTblSpace);
        } else if (getVboDBObjectImpl().compareDBVersionTo("8.0") >= 0)
        {
            return "CREATE TABLE " + VbztWorkItem.getQuotedName(pRepAdminName)
            + ".\"REPAIR_ROWS_" + ppPlanId
                    + "\" (OWNER_NAME VARCHAR2(30), TABLE_NAME VARCHAR2(30), CLUSTER_NAME VARCHAR2(30), PARTITION_NAME VARCHAR2(30), HEAD_ROWID ROWID,  ANALYZE_TIMESTAMP DATE) TABLESPACE "
                    + VbztWorkItem.getQuotedName(pTempTabTblSpace);
        } else if (getVboDBObjectImpl().compareDBVersionTo("7.3") >= 0)
        {
            return "CREATE TABLE " + VbztWorkItem.getQuotedName(pRepAdminName)
            + ".\"REPAIR_ROWS_" + ppPlanId
                    + "\" (OWNER_NAME VARCHAR2(30), TABLE_NAME VARCHAR2(30), CLUSTER_NAME VARCHAR2(30), HEAD_ROWID ROWID,  TIMESTAMP DATE) TABLESPACE "
                    + VbztWorkItem.getQuotedName(pTempTabTblSpace);
        } else
            return null;
    }

    protected String repairRowsStep2Text(String pTableName, String pOwnerName, String pRepAdminName, int ppPlanId) {
        // Lists the chained rows of the whole table into the plan's chained-rows table owned by
        // the repair admin.
        String l_analSql = "ANALYZE TABLE " + VbztWorkItem.getQuotedName(pOwnerName) + "." + VbztWorkItem.getQuotedName(pTableName) 
        + " LIST CHAINED ROWS INTO " + VbztWorkItem.getQuotedName(pRepAdminName) + ".\"REPAIR_ROWS_"
                + ppPlanId + "\"";
        return l_analSql;
    }

    protected String repairRowsStep3Text(String pTableName, String pOwnerName, String pRepAdminName, int ppPlanId, String pTempTabTblSpace) {
        // Copies only the listed rows of the table into the temporary table in the given
        // tablespace.
        String l_crTabSql = "CREATE TABLE " + VbztWorkItem.getQuotedName(pOwnerName) +"."+"\""
                + VbztWorkItem.getTempName(pTableName, "$$TEMP", 29)+"\" TABLESPACE "
                + VbztWorkItem.getQuotedName(pTempTabTblSpace) + " AS SELECT * FROM " + 
                VbztWorkItem.getQuotedName(pOwnerName) + "." + VbztWorkItem.getQuotedName(pTableName)
                + " WHERE ROWID IN (SELECT HEAD_ROWID FROM "
                + VbztWorkItem.getQuotedName(pRepAdminName) + ".\"REPAIR_ROWS_" + ppPlanId
                + "\")";
        return l_crTabSql;
    }

    protected String repairRowsStep4Text(String pTableName, String pOwnerName, String pRepAdminName, int ppPlanId) {
        // Removes the listed rows; step 3 must have saved them first.
        String l_delRowsSql = "DELETE FROM " + VbztWorkItem.getQuotedName(pOwnerName) + "." + VbztWorkItem.getQuotedName(pTableName)
                + " WHERE ROWID IN (SELECT HEAD_ROWID FROM "
                + VbztWorkItem.getQuotedName(pRepAdminName) + ".\"REPAIR_ROWS_" + ppPlanId
                + "\")";
        return l_delRowsSql;
    }

    protected String repairRowsStep5Text(String pTableName, String pOwnerName) {
        // Inserts every saved row back into the table.
        String l_insRowsSql = "INSERT INTO " + VbztWorkItem.getQuotedName(pOwnerName) + "." + VbztWorkItem.getQuotedName(pTableName)
                + " SELECT * FROM " + VbztWorkItem.getQuotedName(pOwnerName) +"."+"\""
                + VbztWorkItem.getTempName(pTableName, "$$TEMP", 29)+"\"";
        return l_insRowsSql;
    }

    protected String repairRowsStep6Text(String pTableName, String pOwnerName) {
        // Drops the temporary table that step 3 created.
        String l_dropTabSql = "DROP TABLE " + VbztWorkItem.getQuotedName(pOwnerName) +"."+"\""
                + VbztWorkItem.getTempName(pTableName, "$$TEMP", 29)+"\"";
        return l_dropTabSql;
    }

    protected String repairRowsStep7Text(String pRepAdminName, int ppPlanId) {
        // Drops the chained-rows table that step 1 created.
        String l_dropTabSql = "DROP TABLE " + VbztWorkItem.getQuotedName(pRepAdminName)
                + ".\"REPAIR_ROWS_" + ppPlanId + "\"";
        return l_dropTabSql;
    }

    /**
     * Sets the name of each constraint back to the key it is stored under.
     * @param l_constraints constraints keyed by their names
     */
    private void restoreConstraintObjectNames(Hashtable l_constraints) {
        // Each constraint's name is overwritten with its key, so a name changed after the table
        // was filled goes back to the key's value.
        Enumeration l_i = l_constraints.keys();
        while (l_i.hasMoreElements()) {
            String l_objectName = (String) l_i.nextElement();
            VbosTabConstraint l_cons = (VbosTabConstraint) l_constraints.get(l_objectName);
            l_cons.name = l_objectName;
        }

    }

    /**
     * Returns null when there is no database object; otherwise the statements that undo the
     * changes.
     */
    protected Vector reverseAlterVector(short pFormat) throws VboInsufficientInitException {
        Vector l_altSql = null;
        VboObjectImpl l_vboDBObjectImpl = getVboDBObjectImpl();
        if (l_vboDBObjectImpl == null)
        {
            return null;
        }
        // the reverse statements are built with original and current swapped
        VbosTableImpl vbosImpl = (VbosTableImpl) l_vboDBObjectImpl;
        // Constraint storage is turned off before the swap and is not turned back on here.
        vbosImpl.setUseConstraintStorage(false);
        // Swapping makes the current state the source, so getSqlVector builds statements that lead
        // back to the original.
        l_vboDBObjectImpl.switchOriginalAndCurrent();

        // The columns to be removed are taken out of the column lists only when m_dropColOnRevert
        // is set, which it is false by default.
        if (m_dropColOnRevert)
        {
            // remove columns to be dropped from column list
            vbosImpl.setColsToRemoveFromColLists();
        }

        l_altSql = getSqlVector(pFormat);
        // The second swap restores original and current; if getSqlVector throws, this line is
        // skipped and the object stays swapped.
        l_vboDBObjectImpl.switchOriginalAndCurrent();
        return l_altSql;
    }

  /**
  * Sends a foreign key drop/create message to the tables whose foreign keys reference the
  * given unique or primary key constraint, and to the snapshot logs that depend on the
  * primary key.
  *
  * @param constraintName constraint name
  * @param noRepeat passed negated to each dependent's dropCreateFKMsg
  */
  protected void sendFkDropCreateToReferences(String constraintName, boolean noRepeat)
  {

    VbosTabConstraint cons         = null;
    VboxDependRow     consRow      = null;
    int               depType      = -1;
    String            schema       = null;
    String            name         = null;
    String            reason       = null;

    VbosTableImpl table = (VbosTableImpl)getVboDBObjectImpl();

    // if I can't get the vbo I'm out of here
    if (table == null)
    {
      return;
    }

    try
    {
      // Find the specified unique or primary in a table in my scope
      cons = table.getConstraint(constraintName);

      // Only unique and primary keys can be referenced by foreign keys. Any other constraint type,
      // or a name not found on the table, sends no messages.
      if ( (cons != null) && (cons.type.equals("UNIQUE") || cons.type.equals("PRIMARY") ) )
      {
        //  Get the children that reference this parent
        VboxUniqueDepend cDepend = new VboxUniqueDepend(m_wist.getSession());
        // The rows already known to this work item are merged with the rows read from the
        // database. Without a session only the known rows are walked, and the dependent is
        // notified even when it is this table itself.
        Vector uniqueDependRowVector = getDependents();

        // Only bother hitting the db if we're connected
        if(m_wist.getSession() != null)
        {
          cDepend.getDependents(constraintName, getSchemaName());
          VboxDependRow.addToDependVector(uniqueDependRowVector, cDepend);
        }

        // Create an enumeration from the vector of dependents!
        Enumeration e = uniqueDependRowVector.elements();

        // for each dependent (even if the dependent is itself!) send a fk dropcreate message
        while(e.hasMoreElements())
        {
          // Get this VboxDependRow.
          consRow = (VboxDependRow)e.nextElement();

          // Get the details about the dependent on the parent. We need to find the specific fk
          // instance to send the message too, because there may be many.
          depType      = VxxTypeConstants.typeNameToIndex(consRow.getType());
          schema       = consRow.getSchema();
          name         = consRow.getName();
          consRow.isHard();
          String fkName = consRow.getFKName();    //fk on the dependent table!
          reason        = consRow.getReason();

          // Only dependents of type 13 are handled as foreign-key tables here; other types are
          // skipped.
          if (depType == 13)
          {
            VbztTableWorkItem depTable = (VbztTableWorkItem)m_wist.findWorkItem(!m_wist.isBaseline(),
                                                                                "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                                                                                schema,
                                                                                name,
                                                                                getVxxObjectType(),
                                                                                getEntryKey());

            //
            // If a column is being dropped, the foreign key only counts as a dependent
            // when it references this constraint.
            //
            boolean reallyDepends = true;
            // When a column is being dropped, only a foreign key whose referenced constraint is
            // this one counts. This stops messages going to foreign keys on the same table that
            // belong to other keys. When the dependent's object is null, the foreign key does not
            // count.
            if (m_alterDropColumn == true)
            {
              reallyDepends = false;
              VbosTableImpl tbl = ((VbosTableImpl)depTable.getVboDBObjectImpl());
              // This assumes findWorkItem found the dependent and the dependent holds fkName. A
              // missing work item or constraint would throw a NullPointerException here.
              if (tbl != null)
              if (tbl.getConstraint(fkName).refdConsName.equals(constraintName))
              {
                reallyDepends = true;
              }
            }

            if (reallyDepends)
            {
              // Send a fk dropcreate to the foreign table
              depTable.dropCreateFKMsg(fkName, reason, !noRepeat, m_wist);

              // Track it as a dependent in the constraint dependency tree.
              VbztConstraintNode fkDepend = m_wist.findOrCreateUniqueConstraint(this);
              VbztConstraintNode fkParent = m_wist.findOrCreateForeignConstraint(depTable);
              fkParent.addToDependencyTree(fkDepend);
            }
          }
        }
        //
        // Also notify the snapshot logs that depend on the primary key.
        //
        if ((constraintName.equals(getPrimaryKeyName())) || (getDroppingPK() && (constraintName.equals(getOldPKName()))))
        {
          VboxPrimaryDepend cpDepend = new VboxPrimaryDepend(m_wist.getSession());
          // The vector is taken from cpDepend before getDependents fills it. The loop below only
          // sees rows if that vector is the one getDependents fills.
          uniqueDependRowVector      = VboxDependRow.getDependVector(cpDepend);
          // Only bother hitting the db if we're connected
          if(m_wist.getSession() != null)
          {
            cpDepend.getDependents(constraintName, getSchemaName());
          }
          e = uniqueDependRowVector.elements();
          while(e.hasMoreElements())
          {
            // Get this VboxDependRow.
            consRow  = (VboxDependRow)e.nextElement();

            depType  = VxxTypeConstants.typeNameToIndex(consRow.getType());
            schema   = consRow.getSchema();
            name     = consRow.getName();
            consRow.isHard();
            reason   = consRow.getReason();

            if (depType == 33)
            {
              String consKey    = null;
              consKey = constraintName;
              // The message is keyed by the current primary key name when there is one, so a
              // renamed or replacing key is used in place of the name that was passed in.
              if (getPrimaryKeyName() != null)
              {
                consKey = getPrimaryKeyName();
              }
              VbztWorkItem  oldPkParent =   m_wist.findWorkItem(!m_wist.isBaseline(),"oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem",schema,name,getVxxObjectType(),getEntryKey());
              //If this is a snapshot log, send it a FK dropcreate message
              if ((oldPkParent != null) && (reason == "SNAPSHOT_LOG"))
              {
                oldPkParent.dropCreateFKMsg(consKey, reason,true, m_wist);
              }
            }
          }
        }
      }
    }
    catch (oracle.sysman.vdb.VdbSQLException e)
    {
      m_wist.logImpact("0009", "0002",new VbztComment("2011", e.reason),new VbztComment("1005"), getVxxObjectType(),getEntryKey());
      VxxtTRACE.stackTrace(e);
    }
    catch (oracle.sysman.vdb.VdbLostConnectionException le)
    {
      m_wist.logImpact("0009", "0002",new VbztComment("2012", le.reason),new VbztComment("1005"), getVxxObjectType(),getEntryKey());
      VxxtTRACE.stackTrace(le);
    }
  }


  /**
   * This method asks the dependent indexes to remove themselves from the scratch tablespace.
   *
   * @param ownSchema schema of the index to skip
   * @param ownName   name of the index to skip
   * @param becauseofalter passed on to each index
   *
   */
  private void sendRemoveFpMessages(String ownSchema, String ownName, boolean becauseofalter) throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
  {
    String scratchTablespace = getScratchTablespace();

    // Walk through all dependents of this table.
    Enumeration e = getDependents().elements();
    while(e.hasMoreElements())
    {
      VboxDependRow consRow = (VboxDependRow)e.nextElement();

      int    depType    = VxxTypeConstants.typeNameToIndex(consRow.getType());
      String fkSchema   = consRow.getSchema();
      String fkName     = consRow.getName();
      consRow.getReason();
      String classToFind = VbztWorkItem.vxxObjTypeToWorkItemString(depType);
      VbztIndexWorkItem iwi = null;
      // Only dependents of type 4 with a known work item class are asked to leave the scratch
      // tablespace.
      if ((classToFind != "Unknown_class") && (depType == 4))
      {
        // Do not find self.
        if (!(ownSchema.equals(fkSchema) && ownName.equals(fkName)))
        {
          // Find the work item of the dependent index.
          iwi = (VbztIndexWorkItem)m_wist.findWorkItem(!m_wist.isBaseline(),
                                                     classToFind, 
                                                     fkSchema, 
                                                     fkName, 
                                                     getVxxObjectType(),
                                                     getEntryKey());
          // Send message to the index to remove
          if (iwi != null)
          {
            iwi.removeIndexFromTablespace(scratchTablespace, becauseofalter);
          }
        }
      } 
    }    // end: while(e.hasMoreElements())
  }

  /**
   * Set the add columns flag.
   *
   * @param add
   */
  public void setAddingColumns(boolean add)
  {
    m_addingColumns = add;
  }
  
  /**
   * Set the flag to indicate that the processing work item is an overflow segment that is being added.
   *
   * @param isAdding true => an overflow segment is being added.
   */
  void setAddingOverflowDataSeg(boolean isAdding)
  {
    m_addingOverflowDataSeg = isAdding;
  }

  /**
   * This method sets the user flag that indicates they are dropping a column.
   *
   * @param bVal Boolean - true if user is dropping a column, false otherwise.
   *
   */
  void setAlterDropColumn(boolean  bVal)
  {
    m_alterDropColumn = bVal;
  }



  /**
   * This method sets an indicating whether a table is being dropped/created using the
   * ALTER TABLE statement.
   *
   * @param   bVal   true if the table is being dropped/created using ALTER TABLE.
   *
   */
  public void setAlterDropCreate(boolean bVal)
  {
    m_alterDropCreate = bVal;
    return;
  }

  /**
   * This method sets the user flag that indicates they are renaming a column.
   *
   * @param bVal true if user is renaming a column, false otherwise.
   */
  void setAlterRenameColumn(boolean bVal)
  {
    m_alterRenameColumn = bVal;
  }

  /**
   * Set the flag that specifies whether this table should be moved with ALTER TABLE MOVE.
   *
   * @param newVal True if the table should be moved.
   */
  void setAlterTableMove(boolean newVal)
  {
    m_alterTableMove = newVal;
    // Changing the move flag can change the outcome of the job table check, so it runs again right
    // away.
    checkForJobTable();
  }

  /**
   * This routine sets if we are cloning data.
   *
   * @param   bVal   Boolean.
   *
   */
  void setCloneData(boolean  bVal)
  {
    m_cloneData = bVal;
  }

  /**
   * Set's the instance's composed user predicate.
   * Each "/**&#47;" in the predicate is replaced by three spaces and a newline.
   *
   */
  protected void setComposedPredicate(String userPredicate)
  {

    //Search for code comments and if exist replace with spaces
    StringBuffer newpred = new StringBuffer(userPredicate);
    int commStart = userPredicate.indexOf("/**/");
    while (commStart != -1)
    {
      //replace code comments with spaces in pred
      newpred.setCharAt(commStart,' ');
      newpred.setCharAt(commStart+1,' ');
      newpred.setCharAt(commStart+2,' ');
      newpred.setCharAt(commStart+3,'\n');
      // The search restarts on the rewritten buffer, not on userPredicate, because the original
      // string still holds the replaced markers and would loop forever. A null userPredicate
      // throws before this loop is reached.
      commStart = newpred.toString().indexOf("/**/");
    }

    m_composedPredicate = newpred.toString();
  }
  /**
   * This method sets an indicating whether we have to drop any columns added in support of
   * this alter upon transaction revert.
   *
   * @param   bVal   true if table needs to have columns dropped on revert
   *
   */
  void setDropColOnRevert(boolean bVal)
  {
    m_dropColOnRevert = bVal;
    return;
  }

  /**
   * This routine sets the long to lob column name.
   *
   * @param   colName     the name of the long to lob column to set for the table.
   *
   */
  void setLongToLobColName(String colName)
  {
    m_longToLobColName = colName;
  }

  /**
   * set the modify Columns flag.
   *
   * @param modify
   */
  public void setModifyingColumnDatatypes(boolean modify)
  {
    m_modifyingColumnDatatypes = modify;
  }


  /**
   * set the primary key name.
   *
   * @param name the primary key name
   */
  void setPrimaryKeyName(String name)
  {
    m_primaryKeyName = name;
  }

  /**
   * Marks the table's rows to be repaired.
   *
   */
  void setRepairRows()
  {
    m_repairRows = true;
  }

  /**
   * Sets the repairRowsCK indicator.
   * Will cause repair rows to also include check constraints.
   */
  void setRepairRowsCK()
  {
    m_repairRowsCK = true;
  }

  /**
   * Stores the name of the partition whose rows are to be repaired.
   *
   */
  void setRepairRowsPartitionName(String partitionName)
  {
    this.m_repairRowsPartitionName = partitionName;
  }
  void setReplaceIfExists(boolean bReplace)
  {
    m_replaceIfExists = bReplace;
  }
  protected void setState(int newState)
  {
    // When leaving state 3, check for the job table again.
    if (getState() == 3 && newState != 3)
    {
      checkForJobTable();
    }

    super.setState(newState);
  }

  /**
   * If the new state is 4, it may be downgraded to 6 when the table can be
   * handled with ALTER TABLE MOVE.
   *
   * @param  newState   The new state (only changes to 4 will be considered).
   * @param  vdrow      The dependency row that caused the change.
   * @param  wi         The work item that caused the change.
   */
  protected boolean setState(int newState, VboxDependRow vdrow, VbztWorkItem wi)
  {
    VbosTableImpl vbostable = (VbosTableImpl)getVboDBObjectImpl();

    // If dependents caused the change see if we can avoid rebuilding the table
    // and downgrade to a move.
    if(vbostable != null && vdrow != null &&
       getState() != 4 &&
       newState == 4)
    {
      boolean ddl    = false;
      try
      {
        // A downgrade to a move is only tried for these rebuild reasons. IOT_OVERFLOW_STORAGE with
        // no FK name applies to the whole table and also needs a database version of at least 9.0;
        // with an FK name it is checked per partition below.
        if ((vdrow.getReason().equals("STORAGE")) ||
            (vdrow.getReason().equals("LOB_STORAGE")) ||
            ((vdrow.getReason().equals("IOT_OVERFLOW_STORAGE")) &&
             ((vdrow.getFKName() == null) || (vdrow.getFKName().equals(""))) && (((VboDBObjectImpl)vbostable).compareDBVersionTo("9.0") >= 0)))
        {
          ddl = canAlterTableMove(vbostable);
        }
        else if (vdrow.getReason().equals("IOT_OVERFLOW_STORAGE") &&
                 ((vdrow.getFKName() != null) && (!vdrow.getFKName().equals(""))))
        {
          ddl = canAlterTableMovePartition(vbostable);
        }
        else if (vdrow.getReason().equals("PARTITION_STORAGE") ||
                 vdrow.getReason().equals("LOB_INDEX_STORAGE"))
        {
          ddl = canAlterTableMovePartition(vbostable);
          //If the rebuild reason is PARTITION_STORAGE, we will have partition
          //name as the FKName. Add an alter move message for that partition.
          if (ddl && vdrow.getReason().equals("PARTITION_STORAGE"))
          {
            // For PARTITION_STORAGE the FK name field holds the partition name, so it is matched
            // against the partition names to find the index the alter move message is queued for.
            // When no name matches, no message is added but the state is still downgraded.
            String part = vdrow.getFKName();
            VbosPartitionedStorageImpl vvb = (VbosPartitionedStorageImpl)vbostable;
            for ( int i = 0; i < vvb.asmNumPartitions(); ++i )
            {
              if ( vvb.asmGetPartitionsName(i).equals( part ) )
              {
                VbztDependencyMsg dependMsg;
                dependMsg = VbztDependencyMsg.createAlterMoveMsg(i);
                getDependencyMsgs().addElement(dependMsg);
                break;
              }
            }
          }
        }
        else if (vdrow.getReason().equals("DEF_TABLESPACE"))
        {
          // A default tablespace change can be handled by a move only for a partitioned table, and
          // for an IOT only when the database version is at least 9.0.
          if (((VbosPartitionedStorageImpl)vbostable).asmIsPartitioned() && (!vbostable.isIOT() || ((VboDBObjectImpl)vbostable).compareDBVersionTo("9.0") >= 0))
          {
            ddl = true;
          }
        }
        // If a move is possible, downgrade to state 6
        if (ddl && (newState == 4))
          newState = 6;
      }
      catch(VdbSQLException e)
      {
        m_wist.logImpact("0009", "0002",new VbztComment("2011", e.reason),new VbztComment("1008"), getVxxObjectType(),getEntryKey());
        VxxtTRACE.stackTrace(e);
      }
      catch(VdbLostConnectionException licon)
      {
        m_wist.logImpact("0009", "0002",new VbztComment("2012", licon.reason),new VbztComment("1008"), getVxxObjectType(),getEntryKey());
        VxxtTRACE.stackTrace(licon);
      }
      catch(VboInsufficientInitException vbEx)
      {
        m_wist.logImpact("0009", "0002",new VbztComment("0008", "2123"),new VbztComment("1019"),  getVxxObjectType(),getEntryKey());
        VxxtTRACE.stackTrace(vbEx);
      }
    }

    // Through this overload the change is always applied and true is always returned; the
    // one-argument setState still runs its check when state 3 is left.
    setState(newState);
    return true;
  }



  /**
  * Stores the user predicate for this table
  *
  * @param   predicate   user predicate
  */
  void setUserPredicate(String predicate)
  {
    m_userPredicate = predicate;
    if (predicate != null && !predicate.equals(""))
    {
      VxxtTRACE.out("User predicate for table " + getEntryKey() + " set to " + predicate);
    }
  }
  /**
   * This method checks if the tablespace drop/creates of this table hold one of
   * object type 2.
   *
   * @return  boolean
   */
  private boolean tableDropCreatedTS()
  {
    if (tablespaceDropCreatesExist())
    {
      Vector tsd = getTablespaceDropCreates();
      for ( int i = 0; i < tsd.size(); ++i )
      {
        if (((TablespaceDropCreate)tsd.elementAt(i)).getObjectType() == 2)
          return true;
      }
      return false;
    }
    else
      return false;
  }

  /**
   * This method determines if there are any tablespaces that need to be dropped/created on
   * the behalf of this table.
   *
   * @return True if this table has dependent tablespaces which need drop/create, false
   * otherwise.
   *
   */
  private boolean tablespaceDropCreatesExist()
  {
    return this.m_TSDropCreates != null;
  }

  /**
   *  This method marks the table as modifying column datatypes and logs a warning
   *  for the given column.
   *
   *  @param colName string - name of the column in this table
   */
  void warnColumnDatatypeOnRecovery(String colName)
  {
    setModifyingColumnDatatypes(true);
    m_wist.logImpact("0009", "0004", new VbztComment( "2117", colName), new VbztComment( "1048"), getVxxObjectType(),getEntryKey());
  }

  /**
   * return whether the column specified was a cluster column
   *
   * @param colName String - name of the column
   */
  public boolean wasClusterColumn(String colName)
  {
    doTableAnalysis();
    VbztColumnInfo column = this.getColumnInfo(colName);
    // doTableAnalysis runs first so the column information is filled in; an unknown column name
    // gives false.
    return (column != null && column.m_clusterColumn == true);
  }

  /**
   * Returns true if the column specified was a long or long raw column.
   *
   * @param   colName   column name
   *
   */
  boolean wasLongColumn(String colName)
  {
    doTableAnalysis();
    VbztColumnInfo column = this.getColumnInfo(colName);
    // Datatype codes 3 and 6 are treated here as long and long raw.
    return (column != null && (column.m_datatype == 3 || column.m_datatype == 6));
  }

  /**
   * This routine returns true if the table has no long/long raw columns, otherwise it is false.
   * @return   boolean
   */
  public boolean wasNoLongColumn()
  {
    this.doTableAnalysis();
    return !this.m_wasLongColumn;
  }

  /**
   * This method returns true if the table was an IOT.
   */
  public boolean wasTableIOT()
  {
    doTableAnalysis();
    return m_wasIOT;
  }

  /**
   * This method returns true if the given column will exist in the new table.
   *
   * @param colName column name
   */
  public boolean willColumnExist(String colName)
  {
    doTableAnalysis();

    // This relies on doTableAnalysis having created m_columnInfo and m_renamedColumns, because
    // neither lookup checks for null.
    VbztColumnInfo column = (VbztColumnInfo)this.m_columnInfo.get(colName);

    // The quick answer
    if (column != null)
    {
      return !column.m_droppingColumn;
    }

    // Otherwise the column exists only if it was renamed
    return (this.m_renamedColumns.get(colName) != null);
  }

  /**
   * Determines whether or not this table will have a primary key (either the one it had
   * before or one being added by the diffs).
   */
  boolean willHavePK()
  {
    VbzuDiffSubobjectId pkId = null;

    // Did we start with a pk?
    if (getPrimaryKeyName() != null && !getPrimaryKeyName().equals(""))
    {
      pkId = new VbzuDiffSubobjectId(getPrimaryKeyName());
    }

    // Is it being added?
    else if (getRightDiffs() != null && !getRightDiffs().isEmpty())
    {
      VbzuDiffEntryEnum cons = VbzuDiffCollection.getSubObjectIdEnumeration(getRightDiffs(),VbzuDiffSubobject.CONSTRAINT);

      // Look through all diffs for pk additions
      VbzuDiffEntry entry = null;
      while ((entry = cons.nextEntry()) != null)
      {
        // Is this the pk?
        VbzuBoolDiffValue value = (VbzuBoolDiffValue)
                                  VbzuDiffCollection.getScalarSubObjectAttribute
                                    (getRightDiffs(),
                                     VbzuDiffSubobject.CONSTRAINT,
                                     entry.getSubObjectId(),
                                     VbzuDiffAttribute.PRIMARY);
        if (value != null && value.booleanValue())
        {
          // Got it, take its id and stop looking
          pkId = entry.getSubObjectId();
          break;
        }
      }
    }

    // The deferrable, deferred and enabled flags are only overwritten when the diffs carry that
    // attribute, so any earlier values stay in place otherwise.
    if (pkId != null)
    {
      // What about the properties of pk? Get and set them as available.
      VbzuBoolDiffValue value = null;

      // Get deferrable
      value = (VbzuBoolDiffValue)VbzuDiffCollection.getScalarSubObjectAttribute(getRightDiffs(),
                                                                                VbzuDiffSubobject.CONSTRAINT,
                                                                                pkId,
                                                                                VbzuDiffAttribute.DEFERRABLE);
      if (value != null)
      {
        m_pkDeferrable = value.booleanValue();
      }

      // Get deferred
      value = (VbzuBoolDiffValue)VbzuDiffCollection.getScalarSubObjectAttribute(getRightDiffs(),
                                                                                VbzuDiffSubobject.CONSTRAINT,
                                                                                pkId,
                                                                                VbzuDiffAttribute.DEFERRED);
      if (value != null)
      {
        m_pkDeferred = value.booleanValue();
      }

      // get enabled
      value = (VbzuBoolDiffValue)VbzuDiffCollection.getScalarSubObjectAttribute(getRightDiffs(),
                                                                                VbzuDiffSubobject.CONSTRAINT,
                                                                                pkId,
                                                                                VbzuDiffAttribute.ENABLED);
      if (value != null)
      {
        m_pkDisabled = !value.booleanValue();
      }

      return true;
    }

    // No primary key
    return false;
  }
  

  /**
   * Class to store a constraint, its name and ordinal  Also stores whether it
   * was enabled/disabled, new/orig 
   *
   */
  private class ConsNameOridinalAndState
  {
    VbosTabConstraint m_cons = null;
    String          m_name = null;
    short           m_ordinal = -1;
    boolean         m_disabled = false;
    boolean         m_isNew = false;
    boolean           m_noValidate = false;
    
    ConsNameOridinalAndState(VbosTabConstraint con)
    {
      m_cons     = con;
      m_name     = m_cons.name;
      m_ordinal  = m_cons.ordinal;
      m_disabled = m_cons.disable;
      m_isNew    = m_cons.isNew;
      m_noValidate = m_cons.noValidate;
    }

    void restoreOriginalCons()
    {
      m_cons.name     = m_name;
      m_cons.ordinal  = m_ordinal;
      m_cons.disable  = m_disabled;
      m_cons.isNew    = m_isNew;
      m_cons.noValidate = m_noValidate;
      
    }
    
    void substValues(String name, short order, boolean disable, boolean noVal)
    {
      //Save orignial values first
      m_name     = m_cons.name;
      m_ordinal  = m_cons.ordinal;
      m_disabled = m_cons.disable;
      m_isNew    = m_cons.isNew;
      m_noValidate = m_cons.noValidate;      

      m_cons.name     = name;
      m_cons.ordinal  = order;
      m_cons.disable  = disable;
      // A substituted constraint is always marked new, whatever it was before; restoreOriginalCons
      // puts back the saved flag.
      m_cons.isNew    = true;
      m_cons.noValidate = noVal;
    }
  }
}
