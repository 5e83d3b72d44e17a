/*
 * Diff rule that marks a table work item for alter-drop-create when a changed sub-object's
 * EXISTENCE diff is false or missing. The primary key of a table that is becoming index-organized
 * is excluded from this.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;

class VbztTableBodyCA extends VbztDiffRule
{
        /**
         * Returns false, without touching the flag, for the primary key of a new index-organized
         * table. Otherwise it returns true after possibly setting the flag. Only an EXISTENCE diff
         * of true leaves the flag as it was, and the flag is never cleared here.
         */
        public boolean fire(VbzuDiffEntry diffEntry, VbztWorkItem workItem)
        {
            // If it's the PK of an IOT, we don't do a alter/drop/create
            String pkName = ((VbztTableWorkItem)workItem).getPrimaryKeyName();            
            if (pkName != null &&
                pkName.equals(diffEntry.getSubObjectId().getName()) &&
                    ((VbztTableWorkItem)workItem).isNewTableIOT())
            {
                    return false;
            }
 
            // Get the existence diff right
            VbzuDiffValue existenceValue = VbzuDiffCollection.getScalarSubObjectAttribute(workItem.getRightDiffs(), 
                                                         diffEntry.getSubObjectType(), 
                                                         diffEntry.getSubObjectId(), 
                                                         VbzuDiffAttribute.EXISTENCE);
            if (existenceValue != null)
            {
                if (((VbzuBoolDiffValue)existenceValue).booleanValue() == false)
                    ((VbztTableWorkItem)workItem).setAlterDropCreate(true);
            }
            else
            {
                ((VbztTableWorkItem)workItem).setAlterDropCreate(true);
            }

            // No further action required
            return true;
        }
}
