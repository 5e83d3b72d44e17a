package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

/**
 * Invalid Diff Rule to disallow altering tablespaces containing the following changes.
 */
class VbztTablespaceCantAlterCA extends VbztDiffRule
{
    /*
     * This just reimplements the fire method of the VbztDiffRule to
     * mark for difference as either a force drop/create or really
     * drop/create, if it isn't already.
     */
    public boolean fire(
        VbzuDiffEntry entry,
        VbztWorkItem item)
    {

        // FORCE_REBUILD marks the item for a forced rebuild; any other attribute marks it for a
        // real drop and create.
        if ( ((VbzuComparableObject)entry.getAttributeType()).equals(
                VbzuDiffAttribute.FORCE_REBUILD ))
            ((VbztTablespaceWorkItem) item).setForceRebuild(true);
        else
            ((VbztTablespaceWorkItem) item).setDropCreateReally(true);
        
        ((VbztTablespaceWorkItem) item).checkUndoTSDropCreate();

        // The undo check runs before the rule disallows the alter.
        return false; // return false, because we disallow this.
    }
}
