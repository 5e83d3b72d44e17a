/*
 * Decides whether an attribute change on a table or subobject can be applied, returning true when
 * the subobject is being created or the table or a partition can be moved. Partition, column and
 * LOB index storage pass when their existence diff is true. Overflow storage passes when the
 * table's overflow flag becomes true. A tablespace change on a partitioned table passes unless it
 * is an index-organized table below version 9.0. Otherwise the work item is asked whether the
 * table, or failing that a partition, can be moved, and a table move is flagged when one can.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * TrueIfNewSubobjectCA is used for a general class of attributes that are determined
 * only when a new subobject/table is being created.  These include storage, tablespace.
 * If the corresponding subobject is being newly created, we return true.  Otherwise,
 * we return true only if the change can be applied by moving the table or partition.
 */

class VbztTableTrueIfNewSubobjectCA extends VbztDiffRule
{



    public boolean fire(VbzuDiffEntry diff,
                        VbztWorkItem  workItem)
    {
        // Set only by the move checks; when true, the work item is flagged after the try block.
        boolean canAlterTableMove;
        // Set when the subobject is being created or the change is accepted without a move.
        boolean moveOrRebuild     = false;


        // get access to the Vbo objects
        VbosTableImpl   vboDBObject = (VbosTableImpl)workItem.getVboDBObjectImpl();

        VbzuComparableObject subObj        = diff.getSubObjectType();

        canAlterTableMove = false;

        try
        {
            // true for a partition, or later for a named overflow segment
            boolean movePartition = subObj.equals(VbzuDiffSubobject.PARTITION);

            // movePartition starts true only for partitions; the move check below reassigns it for
            // overflow storage.
            if (   movePartition
                    || subObj.equals(VbzuDiffSubobject.COLUMN)
                    || subObj.equals(VbzuDiffSubobject.LOB_INDEX_STORAGE)
               )
            {
                // the subobject gets its attributes when it is being created
                boolean                   partExists;
                VbzuDiffValue             val;

                val = VbzuDiffCollection.getScalarSubObjectAttribute(
                          workItem.getRightDiffs(),
                          diff.getSubObjectType(),
                          diff.getSubObjectId(),
                          VbzuDiffAttribute.EXISTENCE);

                // A missing existence diff or a false value counts as not being created. For
                // example, a column whose existence diff is true passes without a move.
                partExists = (VbzuBoolDiffValue)val == null || ((VbzuBoolDiffValue)val).booleanValue() == false ? false : true;

                if (partExists)
                {
                    moveOrRebuild = true;
                }
            }
            else if (subObj.equals(VbzuDiffSubobject.IOT_OVERFLOW_STORAGE))
            {
                VbzuDiffValue          pkConstraint;

                // Table-level OVERFLOW diff; a true value means an overflow segment is being added
                // and takes its storage when created.
                pkConstraint = VbzuDiffCollection.getScalarAttribute(
                                   workItem.getRightDiffs(),
                                   VbzuDiffAttribute.OVERFLOW);

                if (   (pkConstraint != null)
                        && (((VbzuBoolDiffValue)pkConstraint).booleanValue() == true)
                   )
                {
                    // the overflow segment is being created
                    moveOrRebuild = true;
                }
            }
            // a tablespace change of a partitioned table is accepted as it is
            else if (   subObj.equals(VbzuDiffSubobject.NONE)
                        &&  ((VbzuComparableObject)diff.getAttributeType()).equals(VbzuDiffAttribute.TABLESPACE)
                    )
            {
                // The cast to VbosPartitionedStorageImpl assumes the table object is also of that
                // type.
                if (   (vboDBObject != null)
                        && ((VbosPartitionedStorageImpl)vboDBObject).asmIsPartitioned()
                    )
                {
                    // Equivalent to: not an index-organized table, or one at database version 9.0
                    // or later.
                    if (   (vboDBObject.isIOT() == false)
                            || (  (vboDBObject.isIOT() == true)
                                  && (vboDBObject.compareDBVersionTo("9.0") >= 0))
                       )
                    {
                        moveOrRebuild = true;
                    }
                }
            }

            if (!moveOrRebuild) // otherwise try to apply the change by moving the table
            {
                // A move is tried only for create-time attributes and only when a database object
                // exists. For overflow storage it also needs a non-empty segment name or version
                // 9.0 or later. The assignment inside runs only for overflow storage and sets
                // movePartition true when the segment is named.
                if (   VbztTableWorkItem.isCreateTimeAttr(diff.getAttributeType())
                        && (vboDBObject != null)
                        && (   !subObj.equals(VbzuDiffSubobject.IOT_OVERFLOW_STORAGE)
                               || (   (movePartition = !(diff.getSubObjectId().getName() == null
                                         || diff.getSubObjectId().getName().equals("")))
                                      || (vboDBObject.compareDBVersionTo("9.0") >= 0)
                                  )
                           )
                   )
                {
                    // The table move is tried first, and a partition move only when it is refused
                    // and movePartition is true. For example, a named overflow segment whose table
                    // move is refused falls back to canAlterTableMovePartition.
                    canAlterTableMove = ((VbztTableWorkItem)workItem).canAlterTableMove(vboDBObject);

                    if (!canAlterTableMove)
                    {
                        if (movePartition)
                        {
                            canAlterTableMove = ((VbztTableWorkItem)workItem).canAlterTableMovePartition(vboDBObject);
                        }
                    }
                }
            }
        }
        catch (VdbSQLException vdbSqlExc)
        {
            // After a logged failure canAlterTableMove stays false, but moveOrRebuild may already
            // be true, so the method can still return true.
            workItem.m_wist.logImpact(
                                         "0009",
                                         "0002",
                                         new VbztComment("2011",
                                         vdbSqlExc.reason),
                                         new VbztComment("1065"),
                                         workItem.getVxxObjectType(),
                                         workItem.getEntryKey()
                                     );

            VxxtTRACE.stackTrace(vdbSqlExc);

        }
        catch (VdbLostConnectionException vdbOciExc)
        {
            workItem.m_wist.logImpact(
                                         "0009",
                                         "0002",
                                         new VbztComment("2012",
                                         vdbOciExc.reason),
                                         new VbztComment("1065"),
                                         workItem.getVxxObjectType(),
                                         workItem.getEntryKey()
                                     );


        }
        catch (VboInsufficientInitException vboIIExc)
        {
            // Raised when a Vbo object lacks data requested from it; logged with its own comment
            // pair.
            workItem.m_wist.logImpact(
                                         "0009",
                                         "0002",
                                         new VbztComment("0008", "2123"),
                                         new VbztComment("1019"),
                                         workItem.getVxxObjectType(),
                                         workItem.getEntryKey()
                                     );
        }

        // The work item is flagged only here, after any exception has been handled.
        if (canAlterTableMove)
        {
            ((VbztTableWorkItem)workItem).setAlterTableMove(true);
        }

        // Example: a partition being created returns true without a move, while a storage change
        // on an existing table returns true only if a move check succeeded.
        return canAlterTableMove || moveOrRebuild;
    }
}
