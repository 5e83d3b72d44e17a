/*
 * Decides whether a rename diff on a table subobject can be applied, and returns true when the
 * rule fires. A column rename fires only when the database version compares at or above 9.0.2, and
 * then flags the table work item for ALTER TABLE RENAME COLUMN. A constraint rename fires unless
 * it is the primary key of a new index-organized table, and usually marks the table for drop and
 * create. A partition rename fires only when the right-side diffs show the partition's existence
 * becoming false. Any other subobject type returns false.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboDBObjectImpl;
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
 * This class is a customized rule to handle the scenario where a column, constraint
 * or partition is renamed.
 * Renaming a table column is only allowed if the database version is 9.0.2 or later.
 *
 */
class VbztTableNameCA extends VbztDiffRule
{


    /**
     * The column and constraint branches cast the work item to VbztTableWorkItem, so callers must
     * pass a table work item for those subobject types.
     */
    public boolean fire(VbzuDiffEntry diff,
                        VbztWorkItem workItem)
    {
        // Stays false on every path that does not set it, including when the version check throws.
        boolean             firedInTable = false;
        VbztTableWorkItem tableWorkItem;
        VboDBObjectImpl   tableVboDBObject;

        // renaming a column needs an ALTER TABLE RENAME COLUMN statement, so we need to check
        // if the database version is >= 9.0.2
        VbzuComparableObject nameSubObject = diff.getSubObjectType();

        if (nameSubObject.equals(VbzuDiffSubobject.COLUMN))
        {
            // a column is being renamed. check database version
            tableVboDBObject = workItem.getVboDBObjectImpl();

            try
            {
                // A null database object skips the check, so the rename is not marked and the
                // method returns false. compareDBVersionTo is non-negative for equal or newer
                // versions: 10.2 against 9.0.2 passes, while 9.0.1 fails.
                if (tableVboDBObject != null && tableVboDBObject.compareDBVersionTo("9.0.2") >= 0)
                {
                    // the database supports renaming columns
                    firedInTable = true;
                    ((VbztTableWorkItem)workItem).setAlterRenameColumn(true);
                }
            }
            catch (VdbSQLException vdbSqlExc)
            {
                // An SQL failure during the version check is logged as an impact on this entry and
                // the rule does not fire. The lost-connection handler below logs the same way with
                // a different comment code.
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
                VxxtTRACE.stackTrace(vdbOciExc);
            }
        }
        else if (   nameSubObject.equals(VbzuDiffSubobject.FOREIGN_CONSTR)
                    || nameSubObject.equals(VbzuDiffSubobject.UNIQUE_CONSTR)
                    || nameSubObject.equals(VbzuDiffSubobject.CHECK_CONSTR)
                    || nameSubObject.equals(VbzuDiffSubobject.CONSTRAINT)
                )
        {
            // a renamed constraint is not altered; the table is dropped and created instead

            tableWorkItem       = ((VbztTableWorkItem)workItem);

            // Primary key name recorded on the work item, compared below with the renamed
            // constraint's name.
            String              pkCurName    = tableWorkItem.getPrimaryKeyName();
            String              conName      = diff.getSubObjectId().getName();

            // the primary key constraint of a new index-organized table is not renamed

            boolean performRename = true;

            // Example: the stored primary key is T_PK, the renamed constraint is T_PK and the new
            // table is index-organized, so nothing is marked and the method returns false.
            if (   (pkCurName != null)
                    && (pkCurName.equals(conName))
                    && ((VbztTableWorkItem)workItem).isNewTableIOT()
                )
            {
                performRename = false;
            }

            if (performRename)
            {

                // Looks up, among the right-side diffs, the existence attribute of the same
                // constraint; null means its existence is not changing.
                VbzuDiffValue nameDiff = VbzuDiffCollection.getScalarSubObjectAttribute(
                                             workItem.getRightDiffs(),
                                             diff.getSubObjectType(),
                                             diff.getSubObjectId(),
                                             VbzuDiffAttribute.EXISTENCE
                                         );

                if (nameDiff != null)
                {
                    VbzuBoolDiffValue existenceDiff = (VbzuBoolDiffValue)nameDiff;

                    // A true existence value means the constraint is being created, so no drop and
                    // create is requested for it, although the rule still fires.
                    if (!existenceDiff.booleanValue())
                    {
                        // the constraint is being dropped

                        tableWorkItem.setAlterDropCreate(true);
                    }
                }
                else
                {
                    // the existence of the constraint doesn't change

                    tableWorkItem.setAlterDropCreate(true);
                }

                firedInTable = true;
            }
        }
        else if (nameSubObject.equals(VbzuDiffSubobject.PARTITION))
        {
            // fires only for a partition that is being dropped
            VbzuDiffValue partExistenceDiff = VbzuDiffCollection.getScalarSubObjectAttribute(
                                                  workItem.getRightDiffs(),
                                                  diff.getSubObjectType(),
                                                  diff.getSubObjectId(),
                                                  VbzuDiffAttribute.EXISTENCE
                                              );

            // A missing existence diff, or one whose value is true, leaves the result false; only
            // a partition whose existence becomes false fires.
            if (   (partExistenceDiff != null)
                    && !((VbzuBoolDiffValue)partExistenceDiff).booleanValue()
               )
            {
                firedInTable = true;
            }
        }
        else
        {
            // Column, constraint and partition are the only subobject types handled here; a rename
            // of any other type does not fire.
            firedInTable = false;
        }

        return firedInTable;
    }
}
