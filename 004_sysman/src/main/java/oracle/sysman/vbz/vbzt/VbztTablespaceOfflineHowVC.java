package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuNrmTmpImdDiffValue;

/**
 * Valid Diff rule for the offline mode of tablespaces.
 * Taking a tablespace offline IMMEDIATE is refused when the
 * destination database is in NOARCHIVELOG mode.
 */
class VbztTablespaceOfflineHowVC extends VbztDiffRule
{
    public boolean fire(
        VbzuDiffEntry entry,
        VbztWorkItem item)
    {
        // retrieve the tablespace offline mode
        if (((VbzuNrmTmpImdDiffValue) entry.getNewValue()).equals(
            VbzuNrmTmpImdDiffValue.IMMEDIATE)
            && item.m_wist.getDestArchiveLogMode(item.getVxxObjectType(), item.getEntryKey())
                          .equals("NOARCHIVELOG"))
        {
            item.m_wist.logImpact(
                "0010",
                "0002",
                new VbztComment("2126"),
                new VbztComment("1021"),
                item.getVxxObjectType(),
                item.getEntryKey());
            return false;
        }    
        return true;
    }
}
