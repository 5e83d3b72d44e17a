/*
 * Accepts every datafile-existence diff. When a datafile is being added, it flags the tablespace
 * work item as adding a datafile and logs an impact that names the datafile subobject.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

class VbztTablespaceDFExistenceVC extends VbztDiffRule
{
    public VbztTablespaceDFExistenceVC()
    {
    }

    public boolean fire(
        VbzuDiffEntry entry,
        VbztWorkItem item)
    {
        // The item must be a `VbztTablespaceWorkItem`, or the cast throws. When the new value is
        // false, nothing is flagged or logged.
        if ( ((VbzuBoolDiffValue)entry.getNewValue()).booleanValue() )
        {
            ((VbztTablespaceWorkItem) item).setAddingDatafile(true);
            item.m_wist.logImpact(
                "0009",
                "0004",
                new VbztComment("2125", entry.getSubObjectIdName()),
                new VbztComment("1025"),
                item.getVxxObjectType(),
                item.getEntryKey());
        }

        return true;
    }
}
