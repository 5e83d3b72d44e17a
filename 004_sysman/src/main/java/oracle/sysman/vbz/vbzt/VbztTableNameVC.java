package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;

class VbztTableNameVC extends VbztDiffRule
{


    /**
     * Verifies a renamed partition or constraint; every other subobject type passes unchecked.
     */
    public boolean fire(VbzuDiffEntry diff,
                        VbztWorkItem  workItem)
    {
        // verify a renamed partition or constraint
        boolean             firedInTable  = false;
        VbzuComparableObject nameSubObject = diff.getSubObjectType();

        if (nameSubObject.equals(VbzuDiffSubobject.PARTITION))
        {
            // Partition renames reuse the shared partition support check and return its result.
            firedInTable = CheckPartitionSupportVC.fire(diff, workItem);
        }
        else if (   nameSubObject.equals(VbzuDiffSubobject.FOREIGN_CONSTR)
                    || nameSubObject.equals(VbzuDiffSubobject.UNIQUE_CONSTR)
                    || nameSubObject.equals(VbzuDiffSubobject.CHECK_CONSTR)
                    || nameSubObject.equals(VbzuDiffSubobject.CONSTRAINT))
        {
            // the name of the constraint is checked against ALL the constraint names
            // within the schema

            String subobjectType, newValue;

            subobjectType = null;

            // body of the constraint, if any
            if (diff.getSubObjectId().getBody() != null)
            {
                // The body, when present, is passed along to the schema check as a string.
                subobjectType = ((diff.getSubObjectId().getBody()).toString());
            }

            // new name of the constraint
            newValue = (((VbzuStringDiffValue)diff.getNewValue()).stringValue());

            // get the new schema name
            String schemaName =
                ((VbztSchemaWorkItem)workItem).getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);

            // check the new name against the constraints in the schema
            workItem.m_wist.isConstraintInSchema(newValue, schemaName,
                                                 workItem.getVxxObjectType(),
                                                 workItem.getEntryKey(), subobjectType);

            // check the new name against the index names

            ((VbztTableWorkItem)workItem).checkForConstraintIndexNameConflict(newValue);

            // The checks above log their own impacts, so this branch always returns true.
            firedInTable = true;
        }
        else
        {
            firedInTable = true;
        }

        return firedInTable;
    }
}
