package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuClusterDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Table object whose compare step turns differences between original and current table attributes
 * into diff entries. Column drops and removals are queued through the fields below.
 */
public class VbosTableImpl extends VbosPartitionedStorageImpl implements VbosTableOperations{

    /**
     * Both compare flags default to 2, which matches by ordinal.
     */
    private short     constraintsCompareFlag = 2;
    private short     columnsCompareFlag = 2;
    private boolean   dropUnusedColumns;
    private boolean   continueDropColumns;
    private boolean   markColumnsUnused;
    private boolean   dropColumns;
    /**
     * Reported as removed during compare when dropColumns or markColumnsUnused is set.
     */
    private VbosTabColumn columnsToRemove[];

    /**
     * Records differences between the original (origAttrObject) and current (currAttrObject) table
     * attributes in diffColl, after the superclass compare. Diff values are ordered original then
     * current. Duplicate inserts raise VbzuUniquenessException, which is traced so the compare
     * continues.
     */
    protected void internalCompare(VboAttributesObject  origAttrObject,VboAttributesObject currAttrObject,VbzuDiffCollection  diffColl){
        super.internalCompare(origAttrObject,currAttrObject,diffColl);
        VbosTableAttributes attr1 = ((VbosTableAttributes) origAttrObject);
        VbosTableAttributes attr2 = ((VbosTableAttributes) currAttrObject);
        // This section runs only when init flag 1 is set; each later section checks its own flag.
        if(isInitialized((short) 1))
        {
            if(!ignoreTablespaceInCompareAndCreateSQL)
            {
                String tsOfAttr1 = attr1.tablespace;
                String tsOfAttr2 = attr2.tablespace;
                // A null tablespace counts as empty, so null against "" is no change.
                if(tsOfAttr1 == null)
                    tsOfAttr1 = "";
                if(tsOfAttr2 == null)
                    tsOfAttr2 = "";
                if(!tsOfAttr1.equals(tsOfAttr2))
                    diffColl.insertScalarEntry(VbzuDiffAttribute.TABLESPACE, new VbzuStringDiffValue(tsOfAttr1), new VbzuStringDiffValue(tsOfAttr2));
            }
            if(doCompareStatistics)
            {
                VbosAnalyzeTableStats ats1 = attr1.statistics;
                VbosAnalyzeTableStats ats2 = attr2.statistics;
                // Null statistics fields are rewritten to "" in both attribute objects, not only
                // in locals, so after a compare these fields are never null and null compares
                // equal to empty. Both statistics objects must be non-null when
                // doCompareStatistics is set.
                if(ats1.empty_blocks == null)
                    ats1.empty_blocks = "";
                if(ats2.empty_blocks == null)
                    ats2.empty_blocks = "";
                if(!ats1.empty_blocks.equals(ats2.empty_blocks))
                    diffColl.insertScalarEntry(VbzuDiffAttribute.STATISTICS_EMPTY_BLOCKS, new VbzuStringDiffValue(ats1.empty_blocks), new VbzuStringDiffValue(ats2.empty_blocks));
                if(ats1.avg_space == null)
                    ats1.avg_space = "";
                if(ats2.avg_space == null)
                    ats2.avg_space = "";
                if(!ats1.avg_space.equals(ats2.avg_space))
                    diffColl.insertScalarEntry(VbzuDiffAttribute.STATISTICS_AVG_SPACE, new VbzuStringDiffValue(ats1.avg_space), new VbzuStringDiffValue(ats2.avg_space));
                if(ats1.num_rows == null)
                    ats1.num_rows = "";
                if(ats2.num_rows == null)
                    ats2.num_rows = "";
                if(!ats1.num_rows.equals(ats2.num_rows))
                    diffColl.insertScalarEntry(VbzuDiffAttribute.STATISTICS_NUM_ROWS, new VbzuStringDiffValue(ats1.num_rows), new VbzuStringDiffValue(ats2.num_rows));
                if(ats1.sample_size == null)
                    ats1.sample_size = "";
                if(ats2.sample_size == null)
                    ats2.sample_size = "";
                if(!ats1.sample_size.equals(ats2.sample_size))
                    diffColl.insertScalarEntry(VbzuDiffAttribute.STATISTICS_SAMPLE_SIZE, new VbzuStringDiffValue(ats1.sample_size), new VbzuStringDiffValue(ats2.sample_size));
                if(ats1.avg_row_len == null)
                    ats1.avg_row_len = "";
                if(ats2.avg_row_len == null)
                    ats2.avg_row_len = "";
                if(!ats1.avg_row_len.equals(ats2.avg_row_len))
                    diffColl.insertScalarEntry(VbzuDiffAttribute.STATISTICS_AVG_ROW_LEN, new VbzuStringDiffValue(ats1.avg_row_len), new VbzuStringDiffValue(ats2.avg_row_len));
                if(ats1.chain_cnt == null)
                    ats1.chain_cnt = "";
                if(ats2.chain_cnt == null)
                    ats2.chain_cnt = "";
                if(!ats1.chain_cnt.equals(ats2.chain_cnt))
                    diffColl.insertScalarEntry(VbzuDiffAttribute.STATISTICS_CHAIN_CNT, new VbzuStringDiffValue(ats1.chain_cnt), new VbzuStringDiffValue(ats2.chain_cnt));
                if(ats1.avg_space_freelist_blocks == null)
                    ats1.avg_space_freelist_blocks = "";
                if(ats2.avg_space_freelist_blocks == null)
                    ats2.avg_space_freelist_blocks = "";
                if(!ats1.avg_space_freelist_blocks.equals(ats2.avg_space_freelist_blocks))
                    diffColl.insertScalarEntry(VbzuDiffAttribute.STATISTICS_AVG_SPACE_FREELIST_BLOCKS, new VbzuStringDiffValue(ats1.avg_space_freelist_blocks), new VbzuStringDiffValue(ats2.avg_space_freelist_blocks));
                if(ats1.num_freelist_blocks == null)
                    ats1.num_freelist_blocks = "";
                if(ats2.num_freelist_blocks == null)
                    ats2.num_freelist_blocks = "";
                if(!ats1.num_freelist_blocks.equals(ats2.num_freelist_blocks))
                    diffColl.insertScalarEntry(VbzuDiffAttribute.STATISTICS_NUM_FREELIST_BLOCKS, new VbzuStringDiffValue(ats1.num_freelist_blocks), new VbzuStringDiffValue(ats2.num_freelist_blocks));
            }
            // One try covers every insert in this block. A duplicate entry therefore stops the
            // remaining removals and the drop-unused and continue entries from being recorded, not
            // just the duplicate.
            try
            {
                if((dropColumns || markColumnsUnused) && columnsToRemove != null)
                {
                    for(int i = 0; i < columnsToRemove.length; i++)
                    {
                        VbosTabColumn col2Rem = columnsToRemove[i];
                        int oPos = attr1.columns.indexOf(col2Rem);
                        // Scheduled removals carry a single FALSE value and the column's index in
                        // the original list, unlike the TRUE-to-FALSE entry made below for columns
                        // simply missing from the current list.
                        VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId(col2Rem.name, oPos), VbzuBoolDiffValue.FALSE);
                        diffColl.insert(dEntry);
                    }

                }
                // Dropping unused columns is recorded only when columns are not being dropped
                // outright.
                if(dropUnusedColumns && !dropColumns)
                {
                    VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.DROP_UNUSED_COLUMNS, VbzuDiffSubobject.NONE, new VbzuDiffSubobjectId(null, 0), VbzuBoolDiffValue.TRUE);
                    diffColl.insert(dEntry);
                }
                if(continueDropColumns)
                {
                    VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.DROP_COLUMNS_CONTINUE, VbzuDiffSubobject.NONE, new VbzuDiffSubobjectId(null, 0), VbzuBoolDiffValue.TRUE);
                    diffColl.insert(dEntry);
                }
            }
            catch(VbzuUniquenessException exp)
            {
                exp.printStackTrace();
            }
            if(attr2.clusterUsed != attr1.clusterUsed)
                diffColl.insertScalarEntry(VbzuDiffAttribute.IS_TABLE_CLUSTERED, new VbzuBoolDiffValue(attr1.clusterUsed), new VbzuBoolDiffValue(attr2.clusterUsed));
            if(!attr2.comment.equals(attr1.comment))
                diffColl.insertScalarEntry(VbzuDiffAttribute.COMMENT, new VbzuStringDiffValue(attr1.comment), new VbzuStringDiffValue(attr2.comment));
            if(attr2.bIOT != attr1.bIOT)
                diffColl.insertScalarEntry(VbzuDiffAttribute.IOT, new VbzuBoolDiffValue(attr1.bIOT), new VbzuBoolDiffValue(attr2.bIOT));
            // IOT attributes are compared whenever either side is an IOT, so a switch into or out
            // of IOT also records IOT attribute differences.
            if(attr2.bIOT || attr1.bIOT)
                VbosIOT.internalCompare(attr1.iotAttr, attr2.iotAttr, diffColl, getIgnoreTablespaceInCompareAndCreateSQL(), getIgnoreStorageAttrs());
            if(attr1.exceptionsInto != attr2.exceptionsInto)
                diffColl.insertScalarEntry(VbzuDiffAttribute.EXCEPTIONSINTO, new VbzuBoolDiffValue(attr1.exceptionsInto), new VbzuBoolDiffValue(attr2.exceptionsInto));

            int origColSize = attr1.columns.size();
            // expected position of each original column once dropped and added columns are accounted for
            int oldPosVector[] = new int[origColSize];
            for(int i = 0; i < origColSize; i++)
                oldPosVector[i] = i;
            // Counters are short, so the column loops assume fewer than 32768 columns.
            short secondNo = 0;
            short firstNo = 0;
            VbosTabColumn firstCol;
            VbosTabColumn secondCol;
            for(; firstNo < origColSize; firstNo++)
            {
                firstCol = attr1.columns.columnAtIndex(firstNo);
                secondCol = null;
                // Flag 2 matches columns by ordinal; any other value matches by name, in which
                // case a renamed column shows as a drop plus an add.
                if(columnsCompareFlag == 2)
                    secondCol = attr2.columns.columnWithOrdinal(firstCol.ordinal);
                else
                    secondCol = attr2.columns.columnWithName(firstCol.name);
                if(secondCol == null)
                {
                    VbzuDiffSubobjectId dSubObjId1 = new VbzuDiffSubobjectId(firstCol.name);
                    // Columns in columnsToRemove already have an EXISTENCE entry from above. The
                    // lookup is by name alone, so such a column is not recorded a second time
                    // here.
                    VbzuDiffEntry dEntry = diffColl.getScalarSubObjectAttribute(VbzuDiffSubobject.COLUMN, dSubObjId1, VbzuDiffAttribute.EXISTENCE);
                    if(dEntry == null)
                    {
                        int oPos = attr1.columns.findColumnIndex(firstCol.name);
                        VbzuDiffSubobjectId dSubObjId = new VbzuDiffSubobjectId(firstCol.name, oPos);
                        dEntry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.COLUMN, dSubObjId, VbzuBoolDiffValue.TRUE, VbzuBoolDiffValue.FALSE);
                        try
                        {
                            diffColl.insert(dEntry);
                        }
                        catch(VbzuUniquenessException e)
                        {
                            VxxtTRACE.out(e.getMessage());
                        }
                    }
                    // A missing column has no expected position, and every later original column
                    // moves up one slot. All drops must be applied before the add pass below,
                    // because that pass searches these shifted values.
                    oldPosVector[firstNo] = -1;
                    for(secondNo = (short)(firstNo + 1); secondNo < origColSize; secondNo++)
                        oldPosVector[secondNo]--;

                }
            }

            int newColSize = attr2.columns.size();
            for(firstNo = 0; firstNo < newColSize; firstNo++)
            {
                firstCol = attr2.columns.columnAtIndex(firstNo);
                secondCol = null;
                if(columnsCompareFlag == 2)
                    secondCol = attr1.columns.columnWithOrdinal(firstCol.ordinal);
                else
                    secondCol = attr1.columns.columnWithName(firstCol.name);
                if(secondCol == null)
                {
                    try
                    {
                        // A new column is recorded at its index in the current list. An assertion
                        // failure there is traced, and the position bookkeeping below still runs.
                        insertANewColumnInDiffColl(firstCol, diffColl, firstNo);
                    }
                    catch(VbzuAssertionException e)
                    {
                        VxxtTRACE.out(e.getMessage());
                        VxxtTRACE.stackTrace();
                    }
                    boolean bOldNumberFound = false;
                    int temp = 0;
                    // Find the first surviving original column expected at the slot the new column
                    // takes, then push it and every later survivor down one. Dropped entries hold
                    // -1 and never match, since firstNo is never negative. Adds are taken in
                    // ascending current index, so each search already sees earlier adds. If no
                    // original is expected at that slot, as for an add at the end, nothing shifts.
                    for(temp = 0; temp < origColSize; temp++)
                        if(oldPosVector[temp] == firstNo)
                        {
                            bOldNumberFound = true;
                            break;
                        }

                    if(bOldNumberFound)
                    {
                        for(secondNo = (short)temp; secondNo < origColSize; secondNo++)
                            if(oldPosVector[secondNo] != -1)
                                oldPosVector[secondNo]++;

                    }
                }
            }

            // Worked example: original A,B,C,D and current A,C,X,D, with B dropped and X added at
            // index 2. The drop pass turns the vector 0,1,2,3 into 0,-1,1,2. The add at index 2
            // finds D and bumps it to 3, giving 0,-1,1,3. That matches the current indexes 0,1,3
            // of A,C,D, so no POSITION entry is made; only a real reorder leaves a mismatch.
            for(firstNo = 0; firstNo < origColSize; firstNo++)
                if(oldPosVector[firstNo] != -1)
                {
                    firstCol = attr1.columns.columnAtIndex(firstNo);
                    secondCol = null;
                    int secondColPos;
                    if(columnsCompareFlag == 2)
                        secondColPos = attr2.columns.indexOfColumnWithOrdinal(firstCol.ordinal);
                    else
                        secondColPos = attr2.columns.findColumnIndex(firstCol.name);
                    if(secondColPos != -1)
                        secondCol = attr2.columns.columnAtIndex(secondColPos);
                    // The entry is keyed by the current index, and its old value is the expected
                    // position after drops and adds rather than the raw original index. Columns
                    // shifted only by drops or adds are therefore not reported as moved.
                    if(oldPosVector[firstNo] != secondColPos)
                    {
                        VbzuDiffSubobjectId dSubObjId = new VbzuDiffSubobjectId(firstCol.name, secondColPos);
                        VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.POSITION, VbzuDiffSubobject.COLUMN, dSubObjId, new VbzuIntegerDiffValue(oldPosVector[firstNo]), new VbzuIntegerDiffValue(secondColPos));
                        try
                        {
                            diffColl.insert(dEntry);
                        }
                        catch(VbzuUniquenessException exp)
                        {
                            VxxtTRACE.out(exp.getMessage());
                        }
                    }
                    // A NAME entry can only arise under ordinal matching, since name matching
                    // pairs columns by their name.
                    if(!secondCol.name.equals(firstCol.name))
                    {
                        VbzuDiffSubobjectId dSubObjId = new VbzuDiffSubobjectId(firstCol.name, secondColPos);
                        VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.NAME, VbzuDiffSubobject.COLUMN, dSubObjId, new VbzuStringDiffValue(firstCol.name), new VbzuStringDiffValue(secondCol.name));
                        try
                        {
                            diffColl.insert(dEntry);
                        }
                        catch(VbzuUniquenessException exp)
                        {
                            VxxtTRACE.out(exp.getMessage());
                        }
                    }
                    // Length units "" and "byte" count as the same in either direction, so an
                    // unset unit against an explicit byte unit is no change. Any other unit
                    // mismatch, or a different datatype, length or precision, is a change.
                    if(!secondCol.datatype.equals(firstCol.datatype) || secondCol.length != firstCol.length || (!secondCol.lengthUnit.equals(firstCol.lengthUnit) && (!secondCol.lengthUnit.equals("") || !firstCol.lengthUnit.equals("byte")) && (!secondCol.lengthUnit.equals("byte") || !firstCol.lengthUnit.equals(""))) || secondCol.precision != firstCol.precision)
                        try
                        {
                            VbzuDiffSubobjectId dSubObjId = new VbzuDiffSubobjectId(firstCol.name, secondColPos);
                            VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.COLUMN_DATATYPE, VbzuDiffSubobject.COLUMN, dSubObjId, getDatatypeDiffValue(firstCol), getDatatypeDiffValue(secondCol));
                            try
                            {
                                diffColl.insert(dEntry);
                            }
                            catch(VbzuUniquenessException exp)
                            {
                                VxxtTRACE.out(exp.getMessage());
                            }
                        }
                        catch(VbzuAssertionException exp)
                        {
                            VxxtTRACE.out(exp.getMessage());
                            VxxtTRACE.stackTrace();
                        }
                    if(secondCol.allowNull != firstCol.allowNull)
                    {
                        VbzuDiffSubobjectId dSubObjId = new VbzuDiffSubobjectId(firstCol.name, secondColPos);
                        VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.NULL_CONSTRAINT, VbzuDiffSubobject.COLUMN, dSubObjId, new VbzuBoolDiffValue(firstCol.allowNull), new VbzuBoolDiffValue(secondCol.allowNull));
                        try
                        {
                            diffColl.insert(dEntry);
                        }
                        catch(VbzuUniquenessException exp)
                        {
                            VxxtTRACE.out(exp.getMessage());
                        }
                    }
                    if(!secondCol.defaultValue.equals(firstCol.defaultValue))
                    {
                        VbzuDiffSubobjectId dSubObjId = new VbzuDiffSubobjectId(firstCol.name, secondColPos);
                        VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.DEFAULT_VALUE, VbzuDiffSubobject.COLUMN, dSubObjId, new VbzuStringDiffValue(firstCol.defaultValue), new VbzuStringDiffValue(secondCol.defaultValue));
                        try
                        {
                            diffColl.insert(dEntry);
                        }
                        catch(VbzuUniquenessException exp)
                        {
                            VxxtTRACE.out(exp.getMessage());
                        }
                    }
                    if(!secondCol.comment.equals(firstCol.comment))
                    {
                        VbzuDiffSubobjectId dSubObjId = new VbzuDiffSubobjectId(firstCol.name, secondColPos);
                        VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.COMMENT, VbzuDiffSubobject.COLUMN, dSubObjId, new VbzuStringDiffValue(firstCol.comment), new VbzuStringDiffValue(secondCol.comment));
                        try
                        {
                            diffColl.insert(dEntry);
                        }
                        catch(VbzuUniquenessException exp)
                        {
                            VxxtTRACE.out(exp.getMessage());
                        }
                    }
                }

            // A lost connection or SQL failure leaves the option unsupported, which skips the
            // object-table and reference checks below with only a trace.
            boolean warehousesupported = false;
            try
            {
                warehousesupported = isOptionSupported((short) 1);
            }
            catch(VdbLostConnectionException exp)
            {
                VxxtTRACE.out((new StringBuffer("VbosTableImpl.java: internalCompare(): VdbLostConnectionException: ")).append(exp.reason).toString());
                VxxtTRACE.stackTrace();
            }
            catch(VdbSQLException exp)
            {
                VxxtTRACE.out((new StringBuffer("VbosTableImpl.java: internalCompare(): VdbSQLException: ")).append(exp.reason).toString());
                VxxtTRACE.stackTrace();
            }
            if(warehousesupported)
                if(attr2.m_bObjectTable)
                {
                    // Differing attribute counts produce one HASH_COLUMN entry with fixed labels
                    // instead of per-attribute entries.
                    if(attr1.m_objectTableAttrList.size() != attr2.m_objectTableAttrList.size())
                    {
                        diffColl.insertScalarEntry(VbzuDiffAttribute.HASH_COLUMN, new VbzuStringDiffValue("ObjectTableAttrOrig"), new VbzuStringDiffValue("ObjectTableAttrCurr"));
                    } else
                    {
                        for(int count = 0; count < attr1.m_objectTableAttrList.size(); count++)
                        {
                            VbosTabColumn ObjectTableAttr1 = (VbosTabColumn)attr1.m_objectTableAttrList.elementAt(count);
                            VbosTabColumn ObjectTableAttr2 = (VbosTabColumn)attr2.m_objectTableAttrList.elementAt(count);
                            if(ObjectTableAttr1.datatype.equals(ObjectTableAttr2.datatype) && ObjectTableAttr1.datatypeSchema.equals(ObjectTableAttr2.datatypeSchema) && (!ObjectTableAttr1.defaultValue.equals(ObjectTableAttr2.defaultValue) || ObjectTableAttr1.allowNull != ObjectTableAttr2.allowNull || !ObjectTableAttr1.scopeSchema.equals(ObjectTableAttr2.scopeSchema) || !ObjectTableAttr1.scopeTable.equals(ObjectTableAttr2.scopeTable)))
                                try
                                {
                                    VbzuDiffSubobjectId dSubObjId = new VbzuDiffSubobjectId(ObjectTableAttr1.name, count);
                                    VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.COLUMN_DATATYPE, VbzuDiffSubobject.COLUMN, dSubObjId, getDatatypeDiffValue(ObjectTableAttr1), getDatatypeDiffValue(ObjectTableAttr2));
                                }
                                catch(VbzuAssertionException exp)
                                {
                                    VxxtTRACE.out(exp.getMessage());
                                    VxxtTRACE.stackTrace();
                                }
                        }

                    }
                } else
                {
                    for(int count = 0; count < attr2.columns.size(); count++)
                    {
                        VbosTabColumn col2 = attr2.columns.columnAtIndex(count);
                        VbosTabColumn col1 = null;
                        if(columnsCompareFlag == 2)
                            col1 = attr1.columns.columnWithOrdinal(col2.ordinal);
                        else
                            col1 = attr1.columns.columnWithName(col2.name);
                        if(col1 != null && (!col2.datatypeSchema.equals(col1.datatypeSchema) || !col2.datatypeRef.equals(col1.datatypeRef) || !col2.scopeSchema.equals(col1.scopeSchema) || !col2.scopeTable.equals(col1.scopeTable)))
                            try
                            {
                                VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.COLUMN_DATATYPE, VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId(col1.name, count), getDatatypeDiffValue(col1), getDatatypeDiffValue(col2));
                            }
                            catch(VbzuAssertionException exp)
                            {
                                VxxtTRACE.out(exp.getMessage());
                                VxxtTRACE.stackTrace();
                            }
                    }

                }
            }
        int conssize;
        if(isInitialized((short) 2))
        {
            conssize = attr2.constraints.size();
            short firstNo;
            short pos;
            for(firstNo = 0; firstNo < conssize; firstNo++)
            {
                // In this pass cons1 is the current constraint and cons2 its original match, the
                // reverse of the pass below. Entries therefore put cons2's value first, so the
                // original value still comes first.
                VbosTabConstraint cons1 = attr2.constraints.constraintAtIndex(firstNo);
                VbosTabConstraint cons2 = null;
                // Flag 2 matches constraints by ordinal and 1 by name; any other value matches by
                // body, honouring the logical SQL setting.
                if(constraintsCompareFlag == 2)
                    cons2 = attr1.constraints.constraintWithOrdinal(cons1.ordinal);
                else
                if(constraintsCompareFlag == 1)
                    cons2 = attr1.constraints.constraintWithName(cons1.name);
                else
                    cons2 = attr1.constraints.constraintWithBody(cons1, getDoLogicalSQLCompare());
                if(cons2 == null)
                {
                    insertANewConstraintInDiffColl(cons1, diffColl);
                } else
                {
                    boolean differingBody = false;
                    boolean condition1 = cons1.type.equals("UNIQUE") || cons1.type.equals("PRIMARY");
                    boolean condition2 = cons2.type.equals("UNIQUE") || cons2.type.equals("PRIMARY");
                    if(!cons1.type.equals(cons2.type))
                    {
                        if(condition1)
                        {
                            // wasUNIQUE is true when the current type is PRIMARY. The entry reads
                            // false to true when a UNIQUE constraint becomes PRIMARY, and true to
                            // false the other way. When the original was neither UNIQUE nor
                            // PRIMARY, the whole body is also marked different.
                            boolean wasUNIQUE = cons1.type.equals("PRIMARY");
                            VbzuDiffSubobjectId dSubObjId = getConstraintSubobjectId(cons2);
                            VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.PRIMARY, VbzuDiffSubobject.CONSTRAINT, dSubObjId, new VbzuBoolDiffValue(!wasUNIQUE), new VbzuBoolDiffValue(wasUNIQUE));
                            try
                            {
                                diffColl.insert(dEntry);
                            }
                            catch(VbzuUniquenessException exp)
                            {
                                VxxtTRACE.out(exp.getMessage());
                            }
                            if(!condition2)
                                differingBody = true;
                        }
                    }
                    // Renames are reported only under ordinal matching (2) or body matching with
                    // flag 4. Matching by name (1) already implies equal names, and other body
                    // flags report no rename.
                    if(constraintsCompareFlag == 2 || constraintsCompareFlag == 4)
                        if(!cons1.name.equals(cons2.name))
                        {
                            VbzuDiffSubobjectId dSubObjId = getConstraintSubobjectId(cons2);
                            VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.NAME, VbzuDiffSubobject.CONSTRAINT, dSubObjId, new VbzuStringDiffValue(cons2.name), new VbzuStringDiffValue(cons1.name));
                            try
                            {
                                diffColl.insert(dEntry);
                            }
                            catch(VbzuUniquenessException exp)
                            {
                                VxxtTRACE.out(exp.getMessage());
                            }
                        }
                    if(!differingBody)
                        if(cons1.type.equals("UNIQUE") || cons1.type.equals("PRIMARY"))
                        {
                            // Key columns are compared position by position, so reordering the
                            // columns of a key counts as a body change.
                            if(cons1.columns.tableColumns.length == cons2.columns.tableColumns.length)
                            {
                                for(pos = 0; pos < cons1.columns.tableColumns.length; pos++)
                                    if(!cons1.columns.tableColumns[pos].equals(cons2.columns.tableColumns[pos]))
                                    {
                                        differingBody = true;
                                        break;
                                    }

                            } else
                            {
                                differingBody = true;
                            }
                        } else
                        if(cons1.type.equals("FOREIGN"))
                        {
                            // A foreign key differs on column counts, referenced schema or table,
                            // or cascade-on-delete before any column is compared. The per-position
                            // check then covers local and referenced columns together.
                            if(cons1.columns.tableColumns.length != cons2.columns.tableColumns.length || cons1.columns.refdColumns.length != cons2.columns.refdColumns.length || !cons1.refdSchema.equals(cons2.refdSchema) || !cons1.refdTable.equals(cons2.refdTable) || cons1.cascadeOnDelete != cons2.cascadeOnDelete)
                            {
                                differingBody = true;
                            } else
                            {
                                for(pos = 0; pos < cons1.columns.tableColumns.length; pos++)
                                    if(!cons1.columns.tableColumns[pos].equals(cons2.columns.tableColumns[pos]) || !cons1.columns.refdColumns[pos].equals(cons2.columns.refdColumns[pos]))
                                    {
                                        differingBody = true;
                                        break;
                                    }

                            }
                        } else
                        if(cons1.type.equals("CHECK"))
                        {
                            boolean areEqualCheckStrings = false;
                            // With logical SQL compare on, check conditions go through
                            // VxxString.logicalSQLStringsEqual instead of exact text comparison.
                            if(getDoLogicalSQLCompare())
                                areEqualCheckStrings = VxxString.logicalSQLStringsEqual(cons1.checkCondition, cons2.checkCondition);
                            else
                                areEqualCheckStrings = cons1.checkCondition.equals(cons2.checkCondition);
                            if(!areEqualCheckStrings)
                                differingBody = true;
                        }
                    if(differingBody)
                    {
                        try
                        {
                            // The body entry takes the original constraint first.
                            diffColl.insert(getBodyDiffEntry(cons2, cons1));
                        }
                        catch(VbzuUniquenessException exp)
                        {
                            VxxtTRACE.out(exp.getMessage());
                        }
                    }
                    // ENABLED and ENFORCE_CONSTRAINT entries carry the negated flags, while
                    // NOVALIDATE, DEFERRABLE and DEFERRED carry the raw flags. In each, the
                    // original value comes first.
                    if(cons1.disable != cons2.disable)
                    {
                        VbzuDiffSubobjectId dSubObjId = getConstraintSubobjectId(cons2);
                        VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.ENABLED, VbzuDiffSubobject.CONSTRAINT, dSubObjId, new VbzuBoolDiffValue(!cons2.disable), new VbzuBoolDiffValue(!cons1.disable));
                        try
                        {
                            diffColl.insert(dEntry);
                        }
                        catch(VbzuUniquenessException exp)
                        {
                            VxxtTRACE.out(exp.getMessage());
                        }
                    }
                    if(cons1.noValidate != cons2.noValidate)
                    {
                        VbzuDiffSubobjectId dSubObjId = getConstraintSubobjectId(cons2);
                        VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.NOVALIDATE, VbzuDiffSubobject.CONSTRAINT, dSubObjId, new VbzuBoolDiffValue(cons2.noValidate), new VbzuBoolDiffValue(cons1.noValidate));
                        try
                        {
                            diffColl.insert(dEntry);
                        }
                        catch(VbzuUniquenessException exp)
                        {
                            VxxtTRACE.out(exp.getMessage());
                        }
                    }
                    if(cons1.deferrable != cons2.deferrable)
                    {
                        VbzuDiffSubobjectId dSubObjId = getConstraintSubobjectId(cons2);
                        VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.DEFERRABLE, VbzuDiffSubobject.CONSTRAINT, dSubObjId, new VbzuBoolDiffValue(cons2.deferrable), new VbzuBoolDiffValue(cons1.deferrable));
                        try
                        {
                            diffColl.insert(dEntry);
                        }
                        catch(VbzuUniquenessException exp)
                        {
                            VxxtTRACE.out(exp.getMessage());
                        }
                    }
                    if(cons1.deferred != cons2.deferred)
                    {
                        VbzuDiffSubobjectId dSubObjId = getConstraintSubobjectId(cons2);
                        VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.DEFERRED, VbzuDiffSubobject.CONSTRAINT, dSubObjId, new VbzuBoolDiffValue(cons2.deferred), new VbzuBoolDiffValue(cons1.deferred));
                        try
                        {
                            diffColl.insert(dEntry);
                        }
                        catch(VbzuUniquenessException exp)
                        {
                            VxxtTRACE.out(exp.getMessage());
                        }
                    }
                    if(cons1.enforceConstraint != cons2.enforceConstraint)
                    {
                        VbzuDiffSubobjectId dSubObjId = getConstraintSubobjectId(cons2);
                        VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.ENFORCE_CONSTRAINT, VbzuDiffSubobject.CONSTRAINT, dSubObjId, new VbzuBoolDiffValue(!cons2.enforceConstraint), new VbzuBoolDiffValue(!cons1.enforceConstraint));
                        try
                        {
                            diffColl.insert(dEntry);
                        }
                        catch(VbzuUniquenessException exp)
                        {
                            VxxtTRACE.out(exp.getMessage());
                        }
                    }
                }
            }

            // Second pass over the original constraints: any with no match in the current set is
            // recorded as removed. Matched ones were fully compared in the pass above.
            conssize = attr1.constraints.size();
            for(firstNo = 0; firstNo < conssize; firstNo++)
            {
                VbosTabConstraint cons1 = attr1.constraints.constraintAtIndex(firstNo);
                VbosTabConstraint cons2 = null;
                if(constraintsCompareFlag == 2)
                    cons2 = attr2.constraints.constraintWithOrdinal(cons1.ordinal);
                else
                if(constraintsCompareFlag == 1)
                    cons2 = attr2.constraints.constraintWithName(cons1.name);
                else
                    cons2 = attr2.constraints.constraintWithBody(cons1, getDoLogicalSQLCompare());
                if(cons2 == null)
                {
                    VbzuDiffSubobjectId dSubObjId = getConstraintSubobjectId(cons1);
                    VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.CONSTRAINT, dSubObjId, VbzuBoolDiffValue.TRUE, VbzuBoolDiffValue.FALSE);
                    try
                    {
                        diffColl.insert(dEntry);
                    }
                    catch(VbzuUniquenessException exp)
                    {
                        VxxtTRACE.out(exp.getMessage());
                    }
                }
            }

        }
        // Runs only when the current table is clustered; unclustering is reported solely through
        // IS_TABLE_CLUSTERED above.
        if(isInitialized((short) 4) && attr2.clusterUsed)
        {
            boolean bIsClusterDifferent = false;
            int i = 0;
            // The cluster counts as changed when the original was unclustered or when the schema,
            // name or column list differ; columns are compared in order. The full cluster
            // description of both sides is then recorded, not the individual differences.
            if(attr1.clusterUsed && attr2.clusterSchema.equals(attr1.clusterSchema) && attr2.cluster.equals(attr1.cluster) && attr2.tableClusterColumns.size() == attr1.tableClusterColumns.size())
            {
                for(i = 0; i < attr2.tableClusterColumns.size(); i++)
                    if(!((String)attr2.tableClusterColumns.elementAt(i)).equals((String)attr1.tableClusterColumns.elementAt(i)))
                    {
                        bIsClusterDifferent = true;
                        break;
                    }

            } else
            {
                bIsClusterDifferent = true;
            }
            if(bIsClusterDifferent)
            {
                VbzuClusterDiffValue clusterDiffValueOrig = new VbzuClusterDiffValue();
                clusterDiffValueOrig.setClusterSchema(attr1.clusterSchema);
                clusterDiffValueOrig.setClusterName(attr1.cluster);
                for(i = 0; i < attr1.tableClusterColumns.size(); i++)
                    clusterDiffValueOrig.addClusterColumn((String)attr1.tableClusterColumns.elementAt(i));

                VbzuClusterDiffValue clusterDiffValueCurr = new VbzuClusterDiffValue();
                clusterDiffValueCurr.setClusterSchema(attr2.clusterSchema);
                clusterDiffValueCurr.setClusterName(attr2.cluster);
                for(i = 0; i < attr2.tableClusterColumns.size(); i++)
                    clusterDiffValueCurr.addClusterColumn((String)attr2.tableClusterColumns.elementAt(i));

                diffColl.insertScalarEntry(VbzuDiffAttribute.CLUSTER, clusterDiffValueOrig, clusterDiffValueCurr);
            }
        }
        if(isInitialized((short) 64))
        {
            if(attr2.autoCalc != attr1.autoCalc)
                diffColl.insertScalarEntry(VbzuDiffAttribute.IS_AUTOCALC, new VbzuBoolDiffValue(attr1.autoCalc), new VbzuBoolDiffValue(attr2.autoCalc));
            if(attr2.autoCalc)
            {
                // While the current side is auto-calculated, each setting is recorded when it
                // differs or when the original was not auto-calculated. Switching auto-calc on
                // therefore records every setting, even unchanged ones. With the current side off,
                // only IS_AUTOCALC is recorded.
                if(!attr1.autoCalc || attr2.autoRecalcInitial != attr1.autoRecalcInitial)
                    diffColl.insertScalarEntry(VbzuDiffAttribute.IS_AUTO_RECALC_INI, new VbzuBoolDiffValue(attr1.autoRecalcInitial), new VbzuBoolDiffValue(attr2.autoRecalcInitial));
                if(!attr1.autoCalc || attr2.autoRecalcNext != attr1.autoRecalcNext)
                    diffColl.insertScalarEntry(VbzuDiffAttribute.IS_AUTO_RECALC_NEXT, new VbzuBoolDiffValue(attr1.autoRecalcNext), new VbzuBoolDiffValue(attr2.autoRecalcNext));
                if(!attr1.autoCalc || attr2.updatesHigh != attr1.updatesHigh)
                    diffColl.insertScalarEntry(VbzuDiffAttribute.IS_UPDATES_HIGH, new VbzuBoolDiffValue(attr1.updatesHigh), new VbzuBoolDiffValue(attr2.updatesHigh));
                if(!attr1.autoCalc || attr2.insertsHigh != attr1.insertsHigh)
                    diffColl.insertScalarEntry(VbzuDiffAttribute.IS_INSERTS_HIGH, new VbzuBoolDiffValue(attr1.insertsHigh), new VbzuBoolDiffValue(attr2.insertsHigh));
                if(!attr1.autoCalc || attr2.iniNoRows != attr1.iniNoRows)
                    diffColl.insertScalarEntry(VbzuDiffAttribute.INI_NO_ROWS, new VbzuIntegerDiffValue(attr1.iniNoRows), new VbzuIntegerDiffValue(attr2.iniNoRows));
                if(!attr1.autoCalc || attr2.nextNoRows != attr1.nextNoRows)
                    diffColl.insertScalarEntry(VbzuDiffAttribute.NEXT_NO_ROWS, new VbzuIntegerDiffValue(attr1.nextNoRows), new VbzuIntegerDiffValue(attr2.nextNoRows));
                if(!attr1.autoCalc || attr2.timeUnit != attr1.timeUnit)
                    diffColl.insertScalarEntry(VbzuDiffAttribute.TIME_UNIT, new VbzuIntegerDiffValue(attr1.timeUnit), new VbzuIntegerDiffValue(attr2.timeUnit));
                if(!attr1.autoCalc || attr2.estimatedPctFree != attr1.estimatedPctFree)
                    diffColl.insertScalarEntry(VbzuDiffAttribute.EST_PCT_FREE, new VbzuIntegerDiffValue(attr1.estimatedPctFree), new VbzuIntegerDiffValue(attr2.estimatedPctFree));
                if(!attr1.autoCalc || attr2.estimatedPctUsed != attr1.estimatedPctUsed)
                    diffColl.insertScalarEntry(VbzuDiffAttribute.EST_PCT_USED, new VbzuIntegerDiffValue(attr1.estimatedPctUsed), new VbzuIntegerDiffValue(attr2.estimatedPctUsed));
                if(!attr1.autoCalc || attr2.estimatedInitial != attr1.estimatedInitial)
                    diffColl.insertScalarEntry(VbzuDiffAttribute.EST_INIEXTENT, new VbzuIntegerDiffValue(attr1.estimatedInitial), new VbzuIntegerDiffValue(attr2.estimatedInitial));
                if(!attr1.autoCalc || attr2.estimatedNext != attr1.estimatedNext)
                    diffColl.insertScalarEntry(VbzuDiffAttribute.EST_NEXTEXTENT, new VbzuIntegerDiffValue(attr1.estimatedNext), new VbzuIntegerDiffValue(attr2.estimatedNext));
            }
        }
        if(isInitialized((short) 256))
            try
            {
                // Only LOBs in the current attribute list are visited, each paired with the
                // original LOB of the same name and its index in the current columns. An
                // insufficient-init or null-pointer failure abandons the remaining LOBs and is
                // only traced.
                if(areLobColumns() || hasLobColumns(attr2))
                {
                    VbosLobAttributes lobAttr = null;
                    VbosLobAttributes lobAttr1 = null;
                    int count = 0;
                    for(count = 0; count < attr2.m_lobAttributeList.size(); count++)
                    {
                        lobAttr1 = (VbosLobAttributes)attr2.m_lobAttributeList.elementAt(count);
                        short colPos = attr2.columns.findColumnIndex(lobAttr1.m_name);
                        lobAttr = attr1.getLobAttributeForLob(lobAttr1.m_name);
                        VbosLobImpl.internalCompare(lobAttr1.m_name, colPos, lobAttr, lobAttr1, diffColl, getIgnoreTablespaceInCompareAndCreateSQL(), getIgnoreStorageAttrs());
                    }

                }
            }
            catch(VboInsufficientInitException exp)
            {
                VxxtTRACE.out((new StringBuffer("VbosTableImpl.java: internalCompare(): VboInsufficientInitException: ")).append(exp.necessaryInit).toString());
                VxxtTRACE.stackTrace();
            }
            catch(NullPointerException exp)
            {
                exp.printStackTrace();
                VxxtTRACE.out("VbosTableImpl.java: internalCompare(): VboInsufficientInitException: ");
                VxxtTRACE.stackTrace();
            }
        // Spatial differences are delegated when spatial data was loaded and the table has spatial
        // columns.
        if(isInitialized((short) 8) && hasSpatialColumns())
            getInitializedSpatialDimArrayListImplObject().internalCompare(diffColl);
    }

}
