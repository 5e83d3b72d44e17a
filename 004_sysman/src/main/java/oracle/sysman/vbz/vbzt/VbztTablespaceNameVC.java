package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;

/**
 * Valid Diff Rule to disallow adding tablespaces containing the following changes.
 */
class VbztTablespaceNameVC extends VbztDiffRule
{
    public boolean fire(
        VbzuDiffEntry entry,
        VbztWorkItem item)
    {
        String newTabSpace = ((VbzuStringDiffValue) entry.getNewValue()).stringValue();
        if(((VbzuComparableObject)entry.getSubObjectType()).equals(
            VbzuDiffSubobject.TABLESPACE_DF))
        {
            // Datafile name changes are refused when the target is in NOARCHIVELOG mode.
            if (item.m_wist.getDestArchiveLogMode(
                item.getVxxObjectType(),
                item.getEntryKey()).equals("NOARCHIVELOG"))
            {
                // datafile change refused while the target is in NOARCHIVELOG mode
                item.m_wist.logImpact(
                    "0010",
                    "0002",
                    new VbztComment("2141"),
                    new VbztComment("1021"),
                    item.getVxxObjectType(),
                    item.getEntryKey());
                return false;
            }
            return true;
        }
        else
        {
            // A new tablespace name is refused if it already exists on the target or if another
            // work item already creates it.
            if(item.m_wist.isNonSchemaObjectInDB(
                "SYS.DBA_TABLESPACES",
                "TABLESPACE_NAME",
                newTabSpace,
                item.getVxxObjectType(),
                item.getEntryKey())
                ||
                item.m_wist.findEntry(
                    "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem",
                    newTabSpace)!= null)
            {
                // we would have a name collision if we added the given tablespace name to the target
                item.m_wist.logImpact(
                    "0010",
                    "0002",
                    new VbztComment("2065", newTabSpace),
                    new VbztComment("1021"),
                    item.getVxxObjectType(),
                    item.getEntryKey());
            }
            else // otherwise allow the change.
            {
                return true;
            }
        }
        // Reached when a collision was logged.
        return false;
    }
}
