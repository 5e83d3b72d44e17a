package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbox.VboxColumnDepend;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuClusterDiffValue;
import oracle.sysman.vbz.vbzu.VbzuColumnListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuForeignKeyDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTableWorkItem extends VbztSchemaWorkItem
{
    
    /**
     * Keeps track of whether the table being messed with is a
     * clustered table before deleting any columns that are in it.
     */
    private boolean m_tableIsClustered = false;
    
    /**
     * capture the remote entry for a deleted PK constraint
     */
    private VbzuDiffEntry m_PKDeleteDiff = null;
    
    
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
    
}
