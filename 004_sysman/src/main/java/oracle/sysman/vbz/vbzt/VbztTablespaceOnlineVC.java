package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;

/**
 * Valid Diff Rule to disallow altering tablespaces containing the following changes.
 */
class VbztTablespaceOnlineVC extends VbztDiffRule
{
    public boolean fire(
        VbzuDiffEntry entry,
        VbztWorkItem item)
    {
        // Only datafile subobjects are checked; an online change of the tablespace itself always
        // passes.
        if ( ((VbzuComparableObject)entry.getSubObjectType()).equals(
                VbzuDiffSubobject.TABLESPACE_DF ) )
        {
            // if tablespace's datafile is going offline, check whether target is in NOARCHIVELOG mode
            if (!(((VbzuBoolDiffValue)entry.getNewValue()).booleanValue() )&&
               (item.m_wist.getDestArchiveLogMode(item.getVxxObjectType(), item.getEntryKey()).
                               equals("NOARCHIVELOG")))
            {
                // not allowed to change online when NOARCHIVELOG mode is set
                item.m_wist.logImpact(
                    "0010",
                    "0002",
                    new VbztComment("2140"),
                    new VbztComment("1021"),
                    item.getVxxObjectType(),
                    item.getEntryKey());
                
                return false;
            }
        }
        return true;
    }
}
