package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

/**
 * Valid Diff rule that checks the following entries.
 * For tablespaces being made temporary:
 *  - Tablespace must be empty in the target
 */
class VbztTablespaceTempVC extends VbztDiffRule
{
    public boolean fire(
        VbzuDiffEntry entry,
        VbztWorkItem item)
    {
        // retrieve the tablespace temporary status
        if (((VbzuBoolDiffValue) entry.getNewValue()).booleanValue())
        {
            // check whether the tablespace is NOT empty in the target
            if (!item.m_wist.isDestTablespaceEmpty(
                item.getObjectName(),
                item.getVxxObjectType(),
                item.getEntryKey()))
            {
                // not allowed to make non-empty tablespaces TEMP
                item.m_wist.logImpact(
                    "0010",
                    "0002",
                    new VbztComment("2127"),
                    new VbztComment("1021"),
                    item.getVxxObjectType(),
                    item.getEntryKey());
                
                return false;
            }
        }
        return true;
    }
}
