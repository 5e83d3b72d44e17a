/*
 * Accepts name diffs on datafile subobjects. For any other subobject, it calls
 * `checkUndoTSDropCreate` on the tablespace work item and rejects the diff. The item must be a
 * `VbztTablespaceWorkItem`.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;

/**
 * Valid Diff Rule to disallow adding tablespaces containing the following changes.
 */
class VbztTablespaceNameCA extends VbztDiffRule
{
    public boolean fire(
        VbzuDiffEntry entry,
        VbztWorkItem item)
    {
        if(((VbzuComparableObject)entry.getSubObjectType()).equals(
            VbzuDiffSubobject.TABLESPACE_DF))
        {
            return true;
        }
        else
        {
            ((VbztTablespaceWorkItem)item).checkUndoTSDropCreate();
            return false;
        }
    }
}
