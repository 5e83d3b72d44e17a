package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosIndexImpl;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbos.VbosTriggerImpl;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuClusterDiffValue;
import oracle.sysman.vbz.vbzu.VbzuCommaListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDatatypeDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniqueDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTableWorkItem extends VbztSchemaWorkItem
{
    private boolean   m_tableIsClustered = false;

    // Are we doing "online" to temp tablespace
    private boolean   m_onlineUseTempTS = false;

    // Set when a column that is to be added already exists
    private boolean      m_columnExist   = false;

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
    }// createDependentObjects

}
