/*
 * Supplies English captions for workspace actions and table headings, keyed 1000 to 1013, through
 * the ListResourceBundle lookup fed by getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtVerWkspcMsg extends ListResourceBundle implements VtVerWkspcMsgID
{
    /**
     * These keys reuse the numbers found in VtVerWkspcImg (1000 to 1003) without clashing, because
     * each bundle class is loaded under its own base name and keeps its own lookup table.
     */
    static final Object[][] contents = {
        { "1000", "Workspace" },
        { "1001", "Create ..." },
        { "1002", "Remove ..." },
        { "1003", "Rollback ..." },
        { "1004", "Refresh from parent ..." },
        { "1005", "Merge into parent..." },
        { "1006", "Show Differences ..." },
        { "1007", "Show/Resolve Conflicts..." },
        { "1008", "Workspaces" },
        { "1009", "Version Enabled Tables"},
        { "1010", "Workspace Name"},
        { "1011", "Parent Workspace"},
        { "1012", "Parent Savepoint"},
        { "1013", "Owner"}
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
