package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

/**
 * Invalid Diff Rule to disallow altering tablespaces containing the following changes.
 */
class VbztTablespaceDFExistenceCA extends VbztDiffRule
{
    public VbztTablespaceDFExistenceCA()
    {
    }

    public boolean fire(
        VbzuDiffEntry entry,
        VbztWorkItem item)
    {
        // A datafile that will still exist is allowed; removing one forces the undo drop and
        // create check and is refused.
        if ( ((VbzuBoolDiffValue)entry.getNewValue()).booleanValue() )
            return true;

        ((VbztTablespaceWorkItem) item).checkUndoTSDropCreate();

        return false; // return false, because we disallow this.
    }
}
