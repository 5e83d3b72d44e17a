package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

/**
 * Diff Rule that allows every online status change of tablespaces.
 */
class VbztTablespaceOnlineCA extends VbztDiffRule
{
    public VbztTablespaceOnlineCA()
    {
    }

    /**
     * Online status changes are always accepted.
     */
    public boolean fire(
        VbzuDiffEntry entry,
        VbztWorkItem item)
    {
        return true;
    }
}
