package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

/**
 * Invalid Diff rule that applies to undo tablespaces.<br>
 * This diff causes an impact unconditionally as undo tablespaces
 * cannot be transferred.
 */
class VbztTablespaceUndoVC extends VbztDiffRule
{
    /**
     * Always refuses the diff and logs an impact, whatever the entry holds.
     */
    public boolean fire(
        VbzuDiffEntry entry,
        VbztWorkItem item)
    {
        item.m_wist.logImpact(
            "0010",
            "0002",
            new VbztComment("2235"),
            new VbztComment("1021"),
            item.getVxxObjectType(),
            item.getEntryKey());
            
        return false;
    }
}
