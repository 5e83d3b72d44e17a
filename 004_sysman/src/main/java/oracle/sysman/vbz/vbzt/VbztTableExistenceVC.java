/*
 * Checks an existence diff for a table subobject and returns false when the change cannot be
 * applied, logging each rejection as an impact through vwi.m_wist. The work item is cast to both
 * VbztSchemaWorkItem and VbztTableWorkItem, so it must be both or a ClassCastException follows. An
 * added column sets flags on the work item. Constraints are checked for name clashes in the schema
 * and, when the new table is index-organized, against its primary-key rules. Partition and
 * partition-column entries are first passed to CheckPartitionSupportVC, and partition columns also
 * go through cluster checks.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniqueDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
    The Table Existence column, partition, and constraint check rule.
*/
class VbztTableExistenceVC extends VbztDiffRule
{

    /**
       Table column, partition and constraint existence check rule.
       @param de        Diff column, partition or constraint
       entry, where
       <OL>
          <LI>type = VbzuDiffSubobject.COLUMN and
                 VbzuDiffShared.EXISTENCE = TRUE, or
          <LI>type = VbzuDiffSubobject.PARTITION or
                 VbzuDiffSubobject.PARTITION_COLUMN_NAME, or
          <LI>type = VbzuDiffSubobject.CHECK_CONSTR or
                 VbzuDiffSubobject.CONSTRAINT or
                 VbzuDiffSubobject.FOREIGN_CONSTR or
                 VbzuDiffSubobject.UNIQUE_CONSTR and
                 VbzuDiffShared.EXISTENCE = TRUE or FALSE.
       </OL>
       @param vwi        Associated VbztWorkItem.
       @return        <code>false</code> if the change cannot be applied;
       <code>true</code> otherwise.
    */

    public boolean fire(VbzuDiffEntry de, VbztWorkItem vwi)
    {
        VbztSchemaWorkItem sch_wi = (VbztSchemaWorkItem)vwi;

        // Starts true, so a dropped column, any subobject type not matched below, and every check
        // that does not reject all leave the result true; only explicit rejections set it false.
        boolean          bPresent = true;
        boolean          bAdded;

        // The new schema name is the scope for the constraint name check, since constraint names
        // are unique per schema rather than per table.
        String           cSchemaName =
            sch_wi.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);

        String cSubObjectName = de.getSubObjectIdName();

        VbzuComparableObject myObj = de.getSubObjectType();

        if (myObj.equals(VbzuDiffSubobject.COLUMN))
        {
            // Add column
            bAdded = ((VbzuBoolDiffValue)de.getNewValue()).booleanValue();
            // A dropped column (new value false) does nothing here and the entry passes.
            if (bAdded)
            {
                ((VbztTableWorkItem)vwi).setAddingColumns(true);

                try
                {
                    VbosTableImpl myTab = (VbosTableImpl)vwi.getVboDBObjectImpl();
                    // Dropping the column on revert needs version 8.1 or later. With a null table
                    // implementation or an older database, the else branch logs an impact that
                    // names the column, but the add is still accepted.
                    if ((myTab != null) && (myTab.compareDBVersionTo("8.1") >= 0))
                    {
                        ((VbztTableWorkItem)vwi).setDropColOnRevert(true);
                    }
                    else
                    {
                        vwi.m_wist.logImpact
                        ("0009", "0004", new VbztComment("2037", cSubObjectName),
                         new VbztComment("1025"), vwi.getVxxObjectType(), vwi.getEntryKey());
                    }
                }
                catch (VdbSQLException exSQL)
                {
                    // A SQL or connection failure during the version check is logged and traced
                    // but does not reject the entry; setAddingColumns has already been called by
                    // then.
                    vwi.m_wist.logImpact
                    ("0009", "0002", new VbztComment("2011", exSQL.reason),
                     new VbztComment("1065"), vwi.getVxxObjectType(), vwi.getEntryKey());
                    VxxtTRACE.stackTrace(exSQL);
                }
                catch (VdbLostConnectionException exConnect)
                {
                    vwi.m_wist.logImpact
                    ("0009", "0002", new VbztComment("2012", exConnect.reason),
                     new VbztComment("1065"), vwi.getVxxObjectType(), vwi.getEntryKey());
                    VxxtTRACE.stackTrace(exConnect);
                }
            }

        }
        else if (myObj.equals(VbzuDiffSubobject.CHECK_CONSTR) ||
                 myObj.equals(VbzuDiffSubobject.CONSTRAINT) ||
                 myObj.equals(VbzuDiffSubobject.FOREIGN_CONSTR) ||
                 myObj.equals(VbzuDiffSubobject.UNIQUE_CONSTR))
        {
            bAdded = ((VbzuBoolDiffValue)de.getNewValue()).booleanValue();

            // Constraint are named globally per schema
            //
            if (bAdded)
            {
                VbzuDiffSubobjectId SOid = de.getSubObjectId();
                // Stays null when the subobject id has no body; the body's string form is passed
                // as the table's schema name.
                String tabSchemaName = null;

                if (SOid.getBody() != null)
                {
                    tabSchemaName = SOid.getBody().toString();
                }

                // This call and the index-name conflict check below do not change bPresent here,
                // so whatever they find, this method's result does not depend on them.
                sch_wi.m_wist.isConstraintInSchema(cSubObjectName, cSchemaName,
                                                   vwi.getVxxObjectType(), vwi.getEntryKey(),
                                                   tabSchemaName);
                ((VbztTableWorkItem)vwi).checkForConstraintIndexNameConflict(cSubObjectName);

                // On an IOT, an added unique constraint must be the primary key.
                VbztTableWorkItem tab_wi = (VbztTableWorkItem)vwi;
                if (tab_wi.isNewTableIOT())
                {
                    // Reads the BODY attribute of the CONSTRAINT subobject with this id from the
                    // right-hand diffs. A VbzuUniqueDiffValue body marks a unique-type constraint,
                    // and such a constraint is only allowed on an IOT if it is the primary key.
                    VbzuDiffValue consType = VbzuDiffCollection.getScalarSubObjectAttribute
                                             (vwi.getRightDiffs(),
                                              VbzuDiffSubobject.CONSTRAINT,
                                              de.getSubObjectId(), VbzuDiffAttribute.BODY);
                    if ((consType != null) && (consType instanceof VbzuUniqueDiffValue))
                    {
                        consType = VbzuDiffCollection.getScalarSubObjectAttribute
                                   (vwi.getRightDiffs(),
                                    VbzuDiffSubobject.CONSTRAINT,
                                    de.getSubObjectId(), VbzuDiffAttribute.PRIMARY);
                        // A missing PRIMARY diff counts the same as PRIMARY = false. For example,
                        // a unique constraint added to a new IOT with no PRIMARY entry is
                        // rejected.
                        if ((consType == null) ||
                                !((VbzuBoolDiffValue)consType).booleanValue())
                        {
                            // If added constraint is UNIQUE KEY
                            vwi.m_wist.logImpact
                            ("0010", "0002", new VbztComment("2229"),
                             new VbztComment("1020"), vwi.getVxxObjectType(), vwi.getEntryKey());
                            bPresent = false;
                        }
                    } // end if

                } // end if

            }
            else
            {
                // Check this constraint to be dropped is PK in IOT

                VbztTableWorkItem tab_wi = (VbztTableWorkItem)vwi;

                if (tab_wi.isNewTableIOT())
                {
                    // getOldPKName is only read when getDroppingPK is true, because the &&
                    // short-circuits. Dropping the old primary key by its own name is rejected
                    // when the new table is an IOT, because an IOT needs its primary key.
                    if (tab_wi.getDroppingPK() && tab_wi.getOldPKName().
                            equals(de.getSubObjectId().getName()))
                    {
                        vwi.m_wist.logImpact
                        ("0010", "0002", new VbztComment("2226"),
                         new VbztComment("1020"), vwi.getVxxObjectType(), vwi.getEntryKey());
                        bPresent = false;
                    }

                } // end if

            } // end if-else

        }
        else if (myObj.equals(VbzuDiffSubobject.PARTITION))
        {
            // An added partition that passes the support check is still accepted, with an extra
            // impact logged for it; a removed partition only needs to pass the support check.
            bPresent = CheckPartitionSupportVC.fire(de, vwi);

            // Log the impact of an added partition
            if (bPresent && ((VbzuBoolDiffValue)de.getNewValue()).booleanValue())
            {
                vwi.m_wist.logImpact
                ("0009", "0003", new VbztComment("2201"),
                 new VbztComment("1052"), vwi.getVxxObjectType(), vwi.getEntryKey());
            }

        }
        else if (myObj.equals(VbzuDiffSubobject.PARTITION_COLUMN_NAME))
        {
            bPresent = CheckPartitionSupportVC.fire(de, vwi);
            if (bPresent)
            {
                VbosTableImpl myTab = (VbosTableImpl)vwi.getVboDBObjectImpl();

                // Cluster checks apply only when a table implementation exists and the partition
                // column is being added.
                if ((myTab != null) && ((VbzuBoolDiffValue)de.getNewValue()).
                        booleanValue() && CheckPartitionSupportVC.fire(de, vwi))
                {
                    try
                    {
                        // If DDL CTAS on cluster partition is used
                        VbzuBoolDiffValue diff_cluster_clause =
                            (VbzuBoolDiffValue)VbzuDiffCollection.getScalarAttribute
                            (vwi.getRightDiffs(), VbzuDiffAttribute.IS_TABLE_CLUSTERED);

                        // If cluster used but not in DDL
                        if (myTab.isClusterUsed() && (diff_cluster_clause == null))
                        {
                            vwi.m_wist.logImpact
                            ("0010", "0003", new VbztComment("2108"),
                             new VbztComment("1041"), vwi.getVxxObjectType(), vwi.getEntryKey());
                            bPresent = false;
                        }
                        else if ((diff_cluster_clause != null) && diff_cluster_clause.booleanValue())
                        {
                            // If cluster DDL used
                            vwi.m_wist.logImpact
                            ("0010", "0003", new VbztComment("2109"),
                             new VbztComment("1041"), vwi.getVxxObjectType(), vwi.getEntryKey());
                            bPresent = false;
                        }

                    }
                    catch (VboInsufficientInitException exParse)
                    {
                        // If the table implementation is not fully initialised, an impact is
                        // logged and the trace is recorded, but bPresent keeps its current value.
                        vwi.m_wist.logImpact
                        ("0009", "0002", new VbztComment("0008", "2123"),
                         new VbztComment("1019"), vwi.getVxxObjectType(), vwi.getEntryKey());
                        VxxtTRACE.stackTrace(exParse);
                    } // end catch

                } // end if

            } // end if

        } // end if-else

        return bPresent;
    } // end fire

}
