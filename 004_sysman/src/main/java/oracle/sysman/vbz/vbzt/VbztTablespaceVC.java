package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;

/**
 * Valid Diff rule for tablespace references.
 * An impact is logged when the named tablespace neither exists on the
 * target database nor is being created; the diff itself stays valid.
 */
class VbztTablespaceVC extends VbztDiffRule
{
    public boolean fire(
        VbzuDiffEntry entry,
        VbztWorkItem item)
    {
        String       newTabSpace;
        
        newTabSpace   = ((VbzuStringDiffValue) entry.getNewValue()).stringValue();
        
        // An empty name or the case-insensitive marker <DEFAULT> refers to no specific tablespace,
        // so nothing is checked.
        if (newTabSpace.length() == 0)
            return true;
            
        if(newTabSpace.toUpperCase(item.m_wist.getLocale()).equals("<DEFAULT>"))
        {
            return true;
        }
        // The impact is logged only when the tablespace is neither on the target nor created by a
        // work item; the diff stays valid either way.
        if(!item.m_wist.isNonSchemaObjectInDB(
            "SYS.DBA_TABLESPACES",
            "TABLESPACE_NAME",
            newTabSpace,
            item.getVxxObjectType(),
            item.getEntryKey())
            &&
            item.m_wist.findEntry(
                "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem",
                newTabSpace) == null)
        {
            // the tablespace is neither on the target nor being created
            item.m_wist.logImpact(
                "0010",
                "0002",
                new VbztComment("2058", newTabSpace),
                new VbztComment("1021"),
                item.getVxxObjectType(),
                item.getEntryKey());
        }

        return true;
    }
}
